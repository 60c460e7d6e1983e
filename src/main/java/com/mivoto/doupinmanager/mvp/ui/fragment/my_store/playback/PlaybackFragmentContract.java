/*
 * Ties the playback list's model, view and presenter roles together; none adds methods beyond its
 * base MVP interface, and the presenter is typed to this View.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.my_store.playback;

import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;

/**
 * 回放课程的列表
 */

public interface PlaybackFragmentContract {
    interface Model extends IModel {

    }

    interface View extends IView {

    }

    interface Presenter extends IPresenter<View> {

    }

}
