/*
 * Groups empty View, Model and Presenter types that give the base MVP classes matching generic
 * types for this screen; none of them adds a method.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.earnings.jd_earnings;

import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;

public interface JDEarningsContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }

    interface Presenter extends IPresenter<JDEarningsContract.View> {
    }
}
