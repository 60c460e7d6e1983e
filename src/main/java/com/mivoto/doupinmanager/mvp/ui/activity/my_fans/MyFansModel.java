/*
 * Model for the fans screen that adds nothing to BaseModel.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.my_fans;

import com.lanvibex.baselibs.mvp.BaseModel;

public class MyFansModel extends BaseModel implements MyFansContract.Model {
}
