/*
 * Presenter for the withdrawal screen; it only supplies WithDrawlModel to the base class.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.withdraw.can_withdraw;

import com.lanvibex.baselibs.mvp.BasePresenter;

public class WithDrawlPresenter extends BasePresenter<WithDrawlContract.Model, WithDrawlContract.View> implements WithDrawlContract.Presenter {

    @Override
    protected WithDrawlContract.Model createModel() {
        return new WithDrawlModel();
    }
}
