/*
 * Declares the roles for the member gift-pack list. The model returns an Observable of the whole
 * product list for a member id and token. The presenter starts that request. The view receives
 * either the products or a failure call that carries no details.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.my_store.member_gift_pack;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.respon.MemberProductGiftPackResponBean;

import io.reactivex.Observable;

import java.util.List;

public interface MemberGiftPackFragmentContract {
    interface View extends IView {
        void memberProduct(List<MemberProductGiftPackResponBean> products);

        void memberProductFail();

    }

    interface Model extends IModel {
        Observable<BaseBean<List<MemberProductGiftPackResponBean>>> getMemberProduct(String memberId, String token);

    }

    interface Presenter extends IPresenter<MemberGiftPackFragmentContract.View> {
        void getMemberProduct(String memberId, String token);

    }
}
