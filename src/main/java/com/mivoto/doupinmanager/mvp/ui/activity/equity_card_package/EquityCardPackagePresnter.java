/*
 * Links the account-information view to its model. getAmount takes the model's Observable, ties it
 * to the view's lifecycle through bindToLife, and retries it through RetryWithDelay. It then
 * subscribes a BaseObserver that hands the response's return_data to the view's amountData.
 * createModel supplies the model that getModel returns.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.equity_card_package;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.http.function.RetryWithDelay;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.respon.AccountInformationResponBean;

public class EquityCardPackagePresnter extends BasePresenter<EquityCardPackageContract.Model,EquityCardPackageContract.View> implements EquityCardPackageContract.Presenter {

    @Override
    protected EquityCardPackageContract.Model createModel() {
        return new EquityCardPackageModel();
    }

    @Override
    public void getAmount(String memberId,String token) {
        getModel().getAmount(memberId ,token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean<AccountInformationResponBean>>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean<AccountInformationResponBean> accountInformationResponBean) {
                        // Only a null wrapper is skipped; a non-null wrapper whose return_data is
                        // null still reaches amountData as null.
                        if (accountInformationResponBean != null) {
                            getView().amountData(accountInformationResponBean.getReturn_data());
                        }
                    }
                });
    }
}
