/*
 * Has no behaviour beyond calling the BaseModel constructor.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.earnings.member_earnings;

import com.lanvibex.baselibs.mvp.BaseModel;

public class MemberEarningsModel extends BaseModel implements MemberEarningsContract.Model {
    public MemberEarningsModel() {
        super();
    }
}
