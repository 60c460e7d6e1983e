/*
 * Presenter whose only work is handing the base presenter a new StoreVideoFragmentModel when
 * createModel is called.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.my_store.store_video;

import com.lanvibex.baselibs.mvp.BasePresenter;

public class StoreVideoFragmentPresenter extends BasePresenter<StoreVideoFragmentContract.Model, StoreVideoFragmentContract.View>
        implements StoreVideoFragmentContract.Presenter {

    @Override
    protected StoreVideoFragmentContract.Model createModel() {
        return new StoreVideoFragmentModel();
    }
}
