/*
 * Builds the request for one page of completed shop orders and sends it through the Retrofit
 * service with the token prefixed by Bearer. The call runs on the io scheduler, and results arrive
 * on the Android main thread, so the presenter can update views directly.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.distribution_order;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BaseModel;
import com.mivoto.doupinmanager.bean.request.ShopCompleteOrderListRequestBean;
import com.mivoto.doupinmanager.bean.respon.ShopCompleteOrderListResponseBean;
import com.mivoto.doupinmanager.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DistributionOrderModel extends BaseModel implements DistributionOrderContract.Model {


    @Override
    public Observable<BaseBean<List<ShopCompleteOrderListResponseBean>>> getShopCompleteOrderList(String memberId, int current, int pageSize, String token) {
        // The request bean carries the member id, page number and page size, while the token is
        // passed separately.
        ShopCompleteOrderListRequestBean shopCompleteOrderListRequestBean = new ShopCompleteOrderListRequestBean(memberId, current, pageSize);
        // The header value is the text "Bearer", a space and the token.
        return RetrofitHelper.getRetrofitService().getShopCompleteOrderList(shopCompleteOrderListRequestBean,"Bearer "+token)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
