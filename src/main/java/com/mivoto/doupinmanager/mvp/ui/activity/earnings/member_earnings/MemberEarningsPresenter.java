/*
 * Only fills in createModel, which gives BasePresenter a new MemberEarningsModel on each call.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.earnings.member_earnings;

import com.lanvibex.baselibs.mvp.BasePresenter;

public class MemberEarningsPresenter extends BasePresenter<MemberEarningsContract.Model, MemberEarningsContract.View> implements MemberEarningsContract.Presenter {

    @Override
    protected MemberEarningsContract.Model createModel() {
        return new MemberEarningsModel();
    }
}
