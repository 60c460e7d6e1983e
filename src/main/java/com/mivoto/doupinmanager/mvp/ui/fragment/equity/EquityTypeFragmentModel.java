/*
 * Model for the equity-type screen, with only what BaseModel provides.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.equity;

import com.lanvibex.baselibs.mvp.BaseModel;

public class EquityTypeFragmentModel extends BaseModel implements EquityTypeFragmentContract.Model {

}
