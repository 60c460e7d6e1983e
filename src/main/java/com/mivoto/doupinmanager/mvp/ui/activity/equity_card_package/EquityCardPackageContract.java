/*
 * Declares the contract for fetching account information by member id and token: the model returns
 * an RxJava Observable of the wrapped response, the presenter starts the request, and the view
 * receives the unwrapped bean through amountData.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.equity_card_package;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.respon.AccountInformationResponBean;

import io.reactivex.Observable;

public interface EquityCardPackageContract {
    interface Model extends IModel{//返回数据
        Observable<BaseBean<AccountInformationResponBean>> getAmount(String memberId,String token);
    }

    interface View extends IView{//返回方法
        void amountData(AccountInformationResponBean datas);
    }

    interface Presenter extends IPresenter<View> {//返回数据给V，V成功调用
        void getAmount(String memberId,String token);//返回数据给V，V成功调用
    }
}
