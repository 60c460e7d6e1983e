/*
 * Empty View, Model and Presenter interfaces that connect the PDD earnings screen to the base MVP
 * types.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.earnings.pdd_earnings;

import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;

public class PDDEarningsContract {

  interface View extends IView {
  }

  interface Model extends IModel {
  }

  interface Presenter extends IPresenter<PDDEarningsContract.View> {
  }

}
