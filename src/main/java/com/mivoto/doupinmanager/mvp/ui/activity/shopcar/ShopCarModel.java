/*
 * Builds each cart request from RetrofitHelper's service and adds the token to the auth argument
 * as a Bearer value. The three Observable methods subscribe on the io scheduler and deliver on the
 * Android main thread, so their subscribers can touch views directly. Nothing is sent until an
 * Observable is subscribed. updateBuyCount1 returns a bare Call with no scheduler applied, so its
 * threading depends on how the caller runs it.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.shopcar;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BaseModel;
import com.mivoto.doupinmanager.bean.request.ShopCarRequestBean;
import com.mivoto.doupinmanager.bean.respon.DeleteShopCarResponseBean;
import com.mivoto.doupinmanager.bean.respon.ShopCarDataResponseBean;
import com.mivoto.doupinmanager.bean.respon.UpdateBuyCountResponseBean;
import com.mivoto.doupinmanager.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;

public class ShopCarModel extends BaseModel implements ShopCarContract.Model {

    @Override
    public Observable<BaseBean<ShopCarDataResponseBean>> findAllShopCar(int current, int pageSize, String memberId, String token) {
        // Paging values and the member id go into one request body. For example, current 1 with
        // pageSize 10 asks for the first page of ten entries.
        ShopCarRequestBean shopCarRequestBean = new ShopCarRequestBean(current, pageSize, memberId);
        // The token is expected without a prefix; a token already starting with "Bearer " would be
        // sent as "Bearer Bearer …".
        return RetrofitHelper.getRetrofitService().findAllShopCar(shopCarRequestBean, "Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean<DeleteShopCarResponseBean>> deleteShopCarData(String id, String token) {
        return RetrofitHelper.getRetrofitService().deleteShopCarData(id, "Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean<UpdateBuyCountResponseBean>> updateBuyCount(String id, String idSku, String buyCount, String token) {
        return RetrofitHelper.getRetrofitService().updateBuyCount(id, idSku, buyCount, "Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Call<BaseBean<UpdateBuyCountResponseBean>> updateBuyCount1(String id, String idSku, int buyCount, String token) {
        // Only the auth prefix is applied here; execution and threading are left to the caller.
        return RetrofitHelper.getRetrofitService().updateBuyCount1(id, idSku, buyCount, "Bearer " + token);
    }
}
