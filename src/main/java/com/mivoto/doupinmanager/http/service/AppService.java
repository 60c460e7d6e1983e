/*
 * Declares the Retrofit contract for the app's backend, one method per endpoint, spread over
 * member, product, order, admin and message services. The paths have no leading slash, so they
 * resolve under the base URL the Retrofit instance is built with. GET methods send their arguments
 * as query parameters, while POST methods send a request bean as the body. Most endpoints under
 * "secure" paths take the token as an explicit Authorization header argument that the caller must
 * supply on every call, though a few methods without a header, or on "open" paths with one, depart
 * from that split. Every response is wrapped in BaseBean. Most return an RxJava Observable;
 * withdrawalRecord returns a Flowable, and deleteBankcar and updateBuyCount1 return a plain Call.
 * Those two have Observable twins on the same paths.
 */
package com.mivoto.doupinmanager.http.service;

import com.lanvibex.baselibs.bean.BaseBean;
import com.mivoto.doupinmanager.bean.request.AliPayRequestBean;
import com.mivoto.doupinmanager.bean.request.BannerRequestBean;
import com.mivoto.doupinmanager.bean.request.CommitOrderRequestBean;
import com.mivoto.doupinmanager.bean.request.EarningsListRequestBean;
import com.mivoto.doupinmanager.bean.request.FansRequestBean;
import com.mivoto.doupinmanager.bean.request.GiftPackConfirmOrderRequestBean;
import com.mivoto.doupinmanager.bean.request.GiftPackCreateOrderRequestBean;
import com.mivoto.doupinmanager.bean.request.GiftPackCreateOrderResponBean;
import com.mivoto.doupinmanager.bean.request.JDEarningsListRequestBean;
import com.mivoto.doupinmanager.bean.request.MyInventoryProductRequestBean;
import com.mivoto.doupinmanager.bean.request.MyStoreAllShopRequestBean;
import com.mivoto.doupinmanager.bean.request.MyStoreWaitAuditRequestBean;
import com.mivoto.doupinmanager.bean.request.PDDEarningsListRequestBean;
import com.mivoto.doupinmanager.bean.request.PayOrderRequestBean;
import com.mivoto.doupinmanager.bean.request.ProductAuditOperationRequestBean;
import com.mivoto.doupinmanager.bean.request.ProductShareAuditRequestBean;
import com.mivoto.doupinmanager.bean.request.PurchasingBrandCommodityRequestBean;
import com.mivoto.doupinmanager.bean.request.PurchasingBrandRequestBean;
import com.mivoto.doupinmanager.bean.request.PutInCarRequestBean;
import com.mivoto.doupinmanager.bean.request.ShareCommodityDetailRequestBean;
import com.mivoto.doupinmanager.bean.request.ShopCarRequestBean;
import com.mivoto.doupinmanager.bean.request.ShopCompleteOrderListRequestBean;
import com.mivoto.doupinmanager.bean.request.SignSubmitUserRealInfoRequestBean;
import com.mivoto.doupinmanager.bean.request.WithdrawalBindCarRequestBean;
import com.mivoto.doupinmanager.bean.request.WithdrawalRequestBean;
import com.mivoto.doupinmanager.bean.respon.AccountInformationResponBean;
import com.mivoto.doupinmanager.bean.respon.AliPayResponseBean;
import com.mivoto.doupinmanager.bean.respon.AuthenticationFailureResponBean;
import com.mivoto.doupinmanager.bean.respon.BannerResponseBean;
import com.mivoto.doupinmanager.bean.respon.BnnkCarListResponseBean;
import com.mivoto.doupinmanager.bean.respon.CommitOrderResponseBean;
import com.mivoto.doupinmanager.bean.respon.CommodityDetailResponBean;
import com.mivoto.doupinmanager.bean.respon.CommodityDetailShareResponBean;
import com.mivoto.doupinmanager.bean.respon.CommodityDetailsSkuDataResponseBean;
import com.mivoto.doupinmanager.bean.respon.DeleteShopCarResponseBean;
import com.mivoto.doupinmanager.bean.respon.DistributionDetailsListResponseBean;
import com.mivoto.doupinmanager.bean.respon.EarningsListResponseBean;
import com.mivoto.doupinmanager.bean.respon.FansResponseBean;
import com.mivoto.doupinmanager.bean.respon.GiftPackConfirmOrderResponBean;
import com.mivoto.doupinmanager.bean.respon.GiftPackDetailsResponBean;
import com.mivoto.doupinmanager.bean.respon.GiftPackResponBean;
import com.mivoto.doupinmanager.bean.respon.MemberProductGiftPackResponBean;
import com.mivoto.doupinmanager.bean.respon.MyEarningsAmountResponBean;
import com.mivoto.doupinmanager.bean.respon.MyInventoryAssetsResponBean;
import com.mivoto.doupinmanager.bean.respon.MyInventoryProductResponBean;
import com.mivoto.doupinmanager.bean.respon.MyStoreAllShopResponBean;
import com.mivoto.doupinmanager.bean.respon.MyStoreWaitAuditResponBean;
import com.mivoto.doupinmanager.bean.respon.OutStocksDetailsResponBean;
import com.mivoto.doupinmanager.bean.respon.OutStocksSpecificationResponBean;
import com.mivoto.doupinmanager.bean.respon.OutStocksStatisticsNodeResponBean;
import com.mivoto.doupinmanager.bean.respon.PayOrderResponseBean;
import com.mivoto.doupinmanager.bean.respon.PhoneVerifyRespondBean;
import com.mivoto.doupinmanager.bean.respon.ProductShareAuditResponBean;
import com.mivoto.doupinmanager.bean.respon.PurchasingBrandCommodityResponBean;
import com.mivoto.doupinmanager.bean.respon.PurchasingBrandResponBean;
import com.mivoto.doupinmanager.bean.respon.PutInCarResponseBean;
import com.mivoto.doupinmanager.bean.respon.ShopCarDataResponseBean;
import com.mivoto.doupinmanager.bean.respon.ShopCompleteOrderListResponseBean;
import com.mivoto.doupinmanager.bean.respon.SignResponBean;
import com.mivoto.doupinmanager.bean.respon.UpdateBuyCountResponseBean;
import com.mivoto.doupinmanager.bean.respon.UploadPicturesResponseBean;
import com.mivoto.doupinmanager.bean.respon.UserInfoResponseBean;
import com.mivoto.doupinmanager.bean.respon.WithdrawalBindCardListResponseBean;
import com.mivoto.doupinmanager.bean.respon.WithdrawalConfigurationAmountResponseBean;
import com.mivoto.doupinmanager.bean.respon.WithdrawalRecordResponseBean;
import com.mivoto.doupinmanager.bean.respon.WithdrawalResponseBean;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit 接口管理类。
 */
public interface AppService {


    //验证码登录
    @GET("member-service/v2/open/member/app/shopLogin")
    Observable<BaseBean<PhoneVerifyRespondBean>> phoneLogin(@Query("mobile") String mobile, @Query("mobileCode") String mobileCode);

    /**
     * Open endpoint with no Authorization header, so it can be called before any token exists; it
     * takes only the mobile number, while phoneLogin takes that number plus a mobileCode. The raw
     * BaseBean has no type argument, so any data in the reply reaches the caller untyped; callers
     * can rely only on the wrapper's own fields.
     */
    @GET("member-service/v2/open/member/web/mobileCode")
    Observable<BaseBean> sendValidateCode(@Query("mobile") String mobile);//发送登录验证码


    /**
     * 我的钱包
     */
    @GET("member-service/v2/secure/member/web/userInfo")
    Observable<BaseBean<UserInfoResponseBean>> userInfo(@Query("memberId") String memberId, @Header("Authorization") String token);

    //提现
    @POST("member-service/v2/secure/withdrawal/app/withdrawal")
    Observable<BaseBean<WithdrawalResponseBean>> withdrawal(@Body WithdrawalRequestBean requestBean, @Header("Authorization") String token);

    //提现记录
    @GET("member-service/v2/secure/withdrawal/app/fundPage")
    Flowable<BaseBean<List<WithdrawalRecordResponseBean>>> withdrawalRecord(@Query("memberId") String memberId, @Query("current") int current
            , @Query("pageSize") int pageSize, @Header("Authorization") String token);

    //提现记录
    @GET("member-service/v2/secure/withdrawal/app/fundPage")
    Observable<BaseBean<List<WithdrawalRecordResponseBean>>> withdrawalRecord1(@Query("memberId") String memberId, @Query("current") int current
            , @Query("pageSize") int pageSize, @Header("Authorization") String token);

    //常量数据
    @GET("admin-service/v2/open/esConstant/findList")
    Observable<BaseBean<WithdrawalConfigurationAmountResponseBean>> constantData(@Query("code") String code);

    //判断卡号是否被绑定
    @GET("member-service/v2/secure/withdrawal/app/checkCard")
    Observable<BaseBean<Boolean>> checkCard(@Query("memberId") String memberId, @Header("Authorization") String token);

    //绑定银行卡列表
    @GET("member-service/v2/secure/memberBank/app/fundPage")
    Observable<BaseBean<List<WithdrawalBindCardListResponseBean>>> bindCardList(@Query(encoded = true, value = "memberId") String memberId, @Query(encoded = true, value = "current") int current, @Query(encoded = true, value = "pageSize") int pageSize, @Header("Authorization") String token);

    //查询所有银行卡
    @GET("member-service/v2/secure/bank/app/bankList")
    Observable<BaseBean<List<BnnkCarListResponseBean>>> bankList(@Header("Authorization") String token);

    //删除绑定银行卡
    @GET("member-service/v2/secure/memberBank/app/delete")
    Call<BaseBean> deleteBankcar(@Query("id") String id, @Header("Authorization") String token);

    /**
     * Same path and query as deleteBankcar above; only the return type differs. A Retrofit Call
     * sends nothing until the caller runs execute() or enqueue(), and a Call can be run only once.
     * This Observable sends the request when it is subscribed to, so subscribing twice sends the
     * delete twice. Because the result is a raw BaseBean, any data in the reply stays untyped.
     * updateBuyCount and updateBuyCount1 form a similar pair, differing also in whether count is
     * sent as a String or an int.
     */
    @GET("member-service/v2/secure/memberBank/app/delete")
    Observable<BaseBean> deleteBankcar_observable(@Query("id") String id, @Header("Authorization") String token);

    //绑定银行卡
    @POST("member-service/v2/secure/memberBank/app/bindCard")
    Observable<BaseBean> bindCard(@Body WithdrawalBindCarRequestBean requestBean, @Header("Authorization") String token);

    /**
     * 我的生意
     */
    //轮播图
    @POST("admin-service/v2/open/esImage/findByPage")
    Observable<BaseBean<BannerResponseBean>> getBanner(@Body BannerRequestBean requestBean);

    //我的徒弟
    @POST("member-service/v2/secure/member/web/memberInvite")
    Observable<BaseBean<List<FansResponseBean.ReturnDataBean>>> getMyFans(@Body FansRequestBean requestBean, @Header("Authorization") String token);

    //他的徒弟
    @POST("member-service/v2/secure/member/web/memberIndirect")
    Observable<BaseBean<List<FansResponseBean.ReturnDataBean>>> getOtherFans(@Body FansRequestBean requestBean, @Header("Authorization") String token);

    //我的收益详情
    @POST("member-service/v2/secure/fund/app/findFundPage")
    Observable<BaseBean<List<EarningsListResponseBean>>> getEarningsList(@Body EarningsListRequestBean requestBean, @Header("Authorization") String token);

    //我的收益详情--京东
    @POST("member-service/v2/secure/fundOther/app/findFundOtherPage")
    Observable<BaseBean<List<EarningsListResponseBean>>> getJDEarningsList(@Body JDEarningsListRequestBean requestBean, @Header("Authorization") String token);

    //我的收益详情--拼多多
    @POST("member-service/v2/secure/fundPdd/app/findFundPddPage")
    Observable<BaseBean<List<EarningsListResponseBean>>> getPDDEarningsList(@Body PDDEarningsListRequestBean requestBean, @Header("Authorization") String token);

    //来自操盘团队的信息
    @GET("message-service/v2/secure/message/web/getPersonnelShopInfo")
    Observable<BaseBean> getPersonnelShopInfo(@Query("memberId") String memberId, @Header("Authorization") String token);

    //保存用户回执状态
    @GET("message-service/v2/open/message/web/getIsread")
    Observable<BaseBean> getIsread(@Query("memberId") String memberId, @Header("Authorization") String token);

    /**
     * 我的库存
     */
    //查询库存资产
    @GET("product-service/v2/secure/shopProductMember/app/findShopAssetsTotal")
    Observable<BaseBean<MyInventoryAssetsResponBean>> getMyInventoryAssets(@Query("memberId") String memberId, @Header("Authorization") String token);

    //我的库存商品
    @POST("product-service/v2/secure/shopProductMember/app/findPageShopProduct")
    Observable<BaseBean<List<MyInventoryProductResponBean>>> getMyInventoryProduct(@Body MyInventoryProductRequestBean requestBean, @Header("Authorization") String token);

    /**
     * 我的店铺
     */
    //全部商品
    @POST("product-service/v2/secure/shopProduct/app/findByPage")
    Observable<BaseBean<List<MyStoreAllShopResponBean>>> getMyStoreAllShop(@Body MyStoreAllShopRequestBean requestBean, @Header("Authorization") String token);

    //待审核
    @POST("product-service/v2/secure/shopProductShare/app/findByPage")
    Observable<BaseBean<List<MyStoreWaitAuditResponBean>>> getMyStoreWaitAudit(@Body MyStoreWaitAuditRequestBean requestBean, @Header("Authorization") String token);

    /**
     * 选择商品
     */
    //商品分享详情
    @POST("product-service/v2/secure/shopProduct/app/findInfo")
    Observable<BaseBean<CommodityDetailShareResponBean>> getShareCommodityDetail(@Body ShareCommodityDetailRequestBean requestBean, @Header("Authorization") String token);

    //价格详细列表
    @GET("product-service/v2/secure/shopProduct/app/findSkuData")
    Observable<BaseBean<CommodityDetailsSkuDataResponseBean>> findShareCommoditySkuData(@Query("productId") String productId, @Query("memberId") String memberId, @Query("productType") String productType, @Header("Authorization") String token);

    //商品详情
    @GET("product-service/v2/secure/productBrand/app/findById")
    Observable<BaseBean<CommodityDetailResponBean>> getCommodityDetail(@Query("productId") String productId, @Header("Authorization") String token);

    //赠品列表数据
    @GET("product-service/v2/secure/productBrand/app/searchGiftPack")
    Observable<BaseBean<GiftPackResponBean>> getGiftPack(@Header("Authorization") String token);

    //查询用户商品列表
    @GET("product-service/v2/secure/shopProduct/app/findMemberProduct")
    Observable<BaseBean<List<MemberProductGiftPackResponBean>>> getMemberProduct(@Query("memberId") String memberId, @Header("Authorization") String token);

    //分享赠送排列列表
    @GET("product-service/v2/secure/productBrand/app/searchGiftPackDetails")
    Observable<BaseBean<GiftPackDetailsResponBean>> searchGiftPackDetails(@Header("Authorization") String token);

    //购物车列表
    @POST("product-service/v2/secure/shopProductCar/app/findByPage")
    Observable<BaseBean<ShopCarDataResponseBean>> findAllShopCar(@Body ShopCarRequestBean carRequestBean, @Header("Authorization") String token);

    //删除购物车
    @GET("product-service/v2/secure/shopProductCar/app/delete")
    Observable<BaseBean<DeleteShopCarResponseBean>> deleteShopCarData(@Query("ids") String ids, @Header("Authorization") String token);

    // 购物车选择改变商品数量
    @GET("product-service/v2/secure/shopProductCar/app/updateBuyCount")
    Observable<BaseBean<UpdateBuyCountResponseBean>> updateBuyCount(@Query("id") String id, @Query("skuId") String skuId, @Query("count") String count, @Header("Authorization") String token);

    //购物车选择改变商品数量
    @GET("product-service/v2/secure/shopProductCar/app/updateBuyCount")
    Call<BaseBean<UpdateBuyCountResponseBean>> updateBuyCount1(@Query("id") String id, @Query("skuId") String skuId, @Query("count") int count, @Header("Authorization") String token);

    //商品详情SKU数据
    @GET("product-service/v2/secure/productSku/app/findSkuData")
    Observable<BaseBean<CommodityDetailsSkuDataResponseBean>> findSkuData(@Query("productId") String productId, @Header("Authorization") String token);

    //加入购物车
    @POST("product-service/v2/secure/shopProductCar/app/putInCar")
    Observable<BaseBean<PutInCarResponseBean>> putInCar(@Body PutInCarRequestBean putInCarRequestBean, @Header("Authorization") String token);

    /**
     * 已完成订单
     */
    //已完成订单列表
    @POST("order-service/v2/secure/order/app/findShopCompleteOrder")
    Observable<BaseBean<List<ShopCompleteOrderListResponseBean>>> getShopCompleteOrderList(@Body ShopCompleteOrderListRequestBean requestBean, @Header("Authorization") String token);


    /**
     * 算用钱
     */
    //可提现金额
    @GET("member-service/v2/secure/memberAccount/app/findByMemberId")
    Observable<BaseBean<AccountInformationResponBean>> getAmount(@Query("memberId") String memberId, @Header("Authorization") String token);

    //账户金额
    @GET("member-service/v2/secure/memberAccount/app/findAmount")
    Observable<BaseBean<MyEarningsAmountResponBean>> findAmount(@Query("memberId") String memberId, @Header("Authorization") String token);

    /**
     * 基础控件
     */
    //创建支付宝充值订单
    @POST("order-service/v2/secure/aliPay/app/createOrder")
    Observable<BaseBean<AliPayResponseBean>> aliPayOrder(@Body AliPayRequestBean requestBean, @Header("Authorization") String token);

    /**
     * 其他
     */
    //申请赠送-时间列表
    @GET("product-service/v2/secure/shopProductMember/app/findStatisticsNode")
    Observable<BaseBean<List<OutStocksStatisticsNodeResponBean>>> getOutStocksStatisticsNode(@Query("memberId") String memberId, @Query("productId") String productId, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("searchType") String searchType, @Header("Authorization") String token);

    //申请赠送-列表明细数据
    @GET("product-service/v2/secure/shopProductMember/app/findSalesDetails")
    Observable<BaseBean<List<DistributionDetailsListResponseBean>>> getSalesDetails(@Query("memberId") String memberId, @Query("productId") String productId, @Query("nodeDate") String nodeDate, @Query("searchType") String searchType, @Query("current") int current, @Query("pageSize") int pageSize, @Header("Authorization") String token);


    //出库明细
    @GET("product-service/v2/secure/shopProductMember/app/findOutStocksDetails")
    Observable<BaseBean<OutStocksDetailsResponBean>> getOutStocksDetails(@Query("memberId") String memberId, @Query("productId") String productId, @Header("Authorization") String token);

    //查询规格列表
    @GET("product-service/v2/secure/shopProductMember/app/findSkuList")
    Observable<BaseBean<List<OutStocksSpecificationResponBean>>> getOutStocksSpecification(@Query("memberId") String memberId, @Query("productId") String productId, @Header("Authorization") String token);

    //创建赠送订单
    @POST("order-service/v2/secure/virtualOrder/app/giftPackCreateOrder")
    Observable<BaseBean<GiftPackCreateOrderResponBean>> giftPackCreateOrder(@Body GiftPackCreateOrderRequestBean requestBean, @Header("Authorization") String token);

    //订单确认
    @POST("order-service/v2/secure/virtualOrder/app/giftPackConfirmOrder")
    Observable<BaseBean<GiftPackConfirmOrderResponBean>> giftPackConfirmOrder(@Body GiftPackConfirmOrderRequestBean requestBean, @Header("Authorization") String token);

    //确认创建订单
    @POST("order-service/v2/secure/virtualOrder/app/purchaseCreateOrder")
    Observable<BaseBean<CommitOrderResponseBean>> commitOrder(@Body CommitOrderRequestBean requestBean, @Header("Authorization") String token);

    //支付采购订单
    @POST("order-service/v2/secure/orderPay/app/payPurchaseOrder")
    Observable<BaseBean<PayOrderResponseBean>> payOrder(@Body PayOrderRequestBean requestBean, @Header("Authorization") String token);


    /**
     * Brand listing on an "open" path with no Authorization header, so it works without a
     * logged-in token; getBanner is the only other POST here that omits the header. The request
     * bean is sent as the JSON body, and the reply is a list of brands wrapped in BaseBean.
     */
    @POST("product-service/v2/open/brand/app/findByPage")
    Observable<BaseBean<List<PurchasingBrandResponBean>>> getPurchasingBrand(@Body PurchasingBrandRequestBean requestBean);

    /**
     * Unlike the brand listing just above, this commodity search is on a secure path and needs the
     * Authorization token. Its filters and paging travel in the
     * PurchasingBrandCommodityRequestBean body rather than as query parameters, and the reply is a
     * BaseBean-wrapped list of commodities.
     */
    @POST("product-service/v2/secure/productBrand/app/searchByPage")
    Observable<BaseBean<List<PurchasingBrandCommodityResponBean>>> getPurchasingBrandList(@Body PurchasingBrandCommodityRequestBean requestBean, @Header("Authorization") String token);

    //提交实名认证资料
    @POST("member-service/v2/secure/realNameRegistration/app/submitRNR")
    Observable<BaseBean> submitRNR(@Body SignSubmitUserRealInfoRequestBean requestBean, @Header("Authorization") String token);

    @Multipart
    @POST("member-service/v2/secure/api/upload/publicUpLoad")
    Observable<BaseBean<UploadPicturesResponseBean>> publicUpLoad(@Part MultipartBody.Part part, @Query(encoded = true, value = "fileDirType") String fileDirType, @Header("Authorization") String token);

    //APP获取是否签约
    @GET("member-service/v2/secure/agreement/app/checkSign")
    Observable<BaseBean<AuthenticationFailureResponBean>>  checkSign(@Query(encoded = true, value = "memberId") String memberId, @Header("Authorization") String token);

    //签约相关
    @GET("member-service/v2/secure/agreement/app/sign")
    Observable<BaseBean<SignResponBean>> sign(@Query(encoded = true, value = "memberId") String memberId, @Header("Authorization") String token);

    //上家获取上传商品详情
    @POST("product-service/v2/secure/shopProductShare/app/findByPage")
    Observable<BaseBean<List<ProductShareAuditResponBean>>> getProductShareAudit(@Body ProductShareAuditRequestBean requestBean, @Header("Authorization") String token);

    //上家处理商品操作
    @POST("product-service/v2/secure/shopProductShare/app/update")
    Observable<BaseBean> productAuditOperation(@Body ProductAuditOperationRequestBean requestBean, @Header("Authorization") String token);

    //保存消息图片接口
    @Multipart
    @POST("member-service/api/upload/messageImage")
    Observable<BaseBean<UploadPicturesResponseBean>> messageImage(@Part MultipartBody.Part part);
}
