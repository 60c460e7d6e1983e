/*
 * Model for the PDD earnings screen; it adds nothing to BaseModel.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.earnings.pdd_earnings;

import com.lanvibex.baselibs.mvp.BaseModel;

public class PDDEarningsModel extends BaseModel implements PDDEarningsContract.Model {

}
