/*
 * Empty model for the withdrawal screen.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.withdraw.can_withdraw;

import com.lanvibex.baselibs.mvp.BaseModel;

public class WithDrawlModel extends BaseModel implements WithDrawlContract.Model {

}
