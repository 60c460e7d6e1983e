/*
 * Declares empty model, view and presenter roles for the withdrawal screen, so its MVP pieces
 * carry no extra methods.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.withdraw.can_withdraw;

import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;

public interface WithDrawlContract {
    interface Model extends IModel {

    }

    interface View extends IView {

    }

    interface Presenter extends IPresenter<WithDrawlContract.View> {

    }
}
