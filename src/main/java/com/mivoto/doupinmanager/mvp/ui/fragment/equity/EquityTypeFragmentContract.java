/*
 * Declares the view, presenter and model roles for the equity-type screen, adding no methods
 * beyond those of IView, IPresenter and IModel.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.equity;

import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;

public interface EquityTypeFragmentContract {

    interface View extends IView {

    }

    interface Presenter extends IPresenter<EquityTypeFragmentContract.View> {
        
    }

    interface Model extends IModel {

    }
}
