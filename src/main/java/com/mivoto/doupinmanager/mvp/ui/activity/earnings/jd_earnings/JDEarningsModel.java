/*
 * A model with no methods of its own; it only runs the BaseModel constructor.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.earnings.jd_earnings;

import com.lanvibex.baselibs.mvp.BaseModel;

public class JDEarningsModel extends BaseModel implements JDEarningsContract.Model {
    public JDEarningsModel() {
        super();
    }
}
