/*
 * Adds nothing to BasePresenter except createModel, which supplies a new JDEarningsModel each time
 * it is called.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.earnings.jd_earnings;

import com.lanvibex.baselibs.mvp.BasePresenter;

public class JDEarningsPresenter extends BasePresenter<JDEarningsContract.Model, JDEarningsContract.View> implements JDEarningsContract.Presenter {
    @Override
    protected JDEarningsContract.Model createModel() {
        return new JDEarningsModel();
    }
}
