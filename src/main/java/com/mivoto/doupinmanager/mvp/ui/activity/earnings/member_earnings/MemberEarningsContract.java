/*
 * Holds the empty View, Model and Presenter types through which the base MVP classes are typed for
 * the member earnings screen; none declares a method.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.earnings.member_earnings;

import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;

public interface MemberEarningsContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }

    interface Presenter extends IPresenter<MemberEarningsContract.View> {
    }
}
