/*
 * Model with no members beyond those inherited from BaseModel.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.equity_introduce;

import com.lanvibex.baselibs.mvp.BaseModel;

public class EquityIntroduceModel extends BaseModel implements EquityIntroduceContract.Model {

}
