/*
 * Presenter for the PDD earnings screen; its only work is creating a PDDEarningsModel in
 * createModel.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.earnings.pdd_earnings;

import com.lanvibex.baselibs.mvp.BasePresenter;

public class PDDEarningsPresenter extends BasePresenter<PDDEarningsContract.Model, PDDEarningsContract.View> implements PDDEarningsContract.Presenter {

  @Override
  protected PDDEarningsContract.Model createModel() {
    return new PDDEarningsModel();
  }

}
