/*
 * Presenter for the equity-type screen; its only own behavior is supplying an
 * EquityTypeFragmentModel as its model.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.equity;

import com.lanvibex.baselibs.mvp.BasePresenter;

public class EquityTypeFragmentPresenter extends BasePresenter<EquityTypeFragmentContract.Model, EquityTypeFragmentContract.View> implements EquityTypeFragmentContract.Presenter {

    @Override
    protected EquityTypeFragmentContract.Model createModel() {
        return new EquityTypeFragmentModel();
    }
}
