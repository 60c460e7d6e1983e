/*
 * Declares empty model, view and presenter roles for the fans screen, built on the shared MVP base
 * interfaces.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.my_fans;

import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;

public interface MyFansContract {

    interface Model extends IModel {

    }

    interface View extends IView {

    }

    interface Presenter extends IPresenter<View> {

    }

}
