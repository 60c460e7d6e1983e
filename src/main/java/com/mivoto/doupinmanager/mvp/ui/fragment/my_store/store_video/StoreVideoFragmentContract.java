/*
 * Declares a model, view and presenter contract that adds no methods to the base IModel, IView and
 * IPresenter interfaces.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.my_store.store_video;

import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;

public interface StoreVideoFragmentContract {
    interface Model extends IModel {
    }

    interface View extends IView {
    }

    interface Presenter extends IPresenter<View> {
    }
}
