/*
 * Presenter with no behaviour of its own; it only supplies a new EquityIntroduceModel to the base
 * presenter through createModel.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.equity_introduce;

import com.lanvibex.baselibs.mvp.BasePresenter;

public class EquityIntroducePresenter extends BasePresenter<EquityIntroduceContract.Model, EquityIntroduceContract.View> implements EquityIntroduceContract.Presenter {


    @Override
    protected EquityIntroduceContract.Model createModel() {
        return new EquityIntroduceModel();
    }
}
