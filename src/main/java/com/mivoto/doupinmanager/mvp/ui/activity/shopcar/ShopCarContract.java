/*
 * Declares the three roles for the cart screen. Model supplies the server calls, Presenter
 * receives the view's requests and forwards them to Model, and View receives the results. The
 * operations are a paged fetch, a delete, and two forms of buy-count update. The second update
 * form takes an int count and returns a Retrofit Call whose result goes to a caller-supplied
 * Callback rather than to View.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.shopcar;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.respon.DeleteShopCarResponseBean;
import com.mivoto.doupinmanager.bean.respon.ShopCarDataResponseBean;
import com.mivoto.doupinmanager.bean.respon.UpdateBuyCountResponseBean;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Callback;

public interface ShopCarContract {

    interface Model extends IModel {
        Observable<BaseBean<ShopCarDataResponseBean>> findAllShopCar(int current, int pageSize, String memberId, String token);

        Observable<BaseBean<DeleteShopCarResponseBean>> deleteShopCarData(String id, String token);

        Observable<BaseBean<UpdateBuyCountResponseBean>> updateBuyCount(String id, String idSku, String buyCount, String token);

        /**
         * Returns a Call that has not yet run; nothing is sent until it is enqueued or executed.
         */
        Call<BaseBean<UpdateBuyCountResponseBean>> updateBuyCount1(String id, String idSku, int buyCount, String token);

    }

    interface View extends IView {
        void allShopCar(ShopCarDataResponseBean shopCarDataResponseBean);

        /**
         * Only the fetch has a failure method; delete and update report to View only on success.
         */
        void allShopCarFail();

        void deleteShopCarData();

        void updateBuyCount();
    }

    interface Presenter extends IPresenter<View> {

        void findAllShopCar(int current, int pageSize, String memberId, String token);

        void deleteShopCarData(String id, String token);

        void updateBuyCount(String id, String idSku, String buyCount, String token);

        void updateBuyCount1(String id, String idSku, int buyCount, String token, Callback callback);
    }
}
