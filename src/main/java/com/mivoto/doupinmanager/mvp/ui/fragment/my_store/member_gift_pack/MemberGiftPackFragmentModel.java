/*
 * Requests a member's gift-pack products through the shared Retrofit service, passing the token
 * prefixed with "Bearer ". The returned Observable subscribes on the IO scheduler and delivers on
 * the Android main thread, so the presenter's callbacks can change views directly.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.my_store.member_gift_pack;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BaseModel;
import com.mivoto.doupinmanager.bean.respon.MemberProductGiftPackResponBean;
import com.mivoto.doupinmanager.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MemberGiftPackFragmentModel extends BaseModel implements MemberGiftPackFragmentContract.Model {
    @Override
    public Observable<BaseBean<List<MemberProductGiftPackResponBean>>> getMemberProduct(String memberId, String token) {
        return RetrofitHelper.getRetrofitService()
                .getMemberProduct(memberId, "Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
