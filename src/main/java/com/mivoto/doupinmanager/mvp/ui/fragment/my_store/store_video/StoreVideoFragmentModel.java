/*
 * Model with no state or methods of its own beyond what BaseModel provides.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.my_store.store_video;

import com.lanvibex.baselibs.mvp.BaseModel;

public class StoreVideoFragmentModel extends BaseModel implements StoreVideoFragmentContract.Model {

    public StoreVideoFragmentModel() {
    }
}
