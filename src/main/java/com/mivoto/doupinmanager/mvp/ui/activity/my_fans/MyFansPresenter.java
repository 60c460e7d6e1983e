/*
 * Presenter for the fans screen whose only work is to supply a new MyFansModel when its base class
 * asks for one.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.my_fans;

import com.lanvibex.baselibs.mvp.BasePresenter;

public class MyFansPresenter extends BasePresenter<MyFansContract.Model, MyFansContract.View>
        implements MyFansContract.Presenter {

    @Override
    protected MyFansContract.Model createModel() {
        return new MyFansModel();
    }
}
