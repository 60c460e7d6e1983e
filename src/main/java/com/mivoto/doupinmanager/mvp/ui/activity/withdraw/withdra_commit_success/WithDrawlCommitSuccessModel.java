/*
 * Fetches the success screen's rule text and banners through the shared Retrofit service. Each
 * request runs on an io thread and delivers its results on the Android main thread, so presenter
 * callbacks can update views.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.withdraw.withdra_commit_success;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BaseModel;
import com.mivoto.doupinmanager.bean.request.BannerRequestBean;
import com.mivoto.doupinmanager.bean.respon.BannerResponseBean;
import com.mivoto.doupinmanager.bean.respon.WithdrawalConfigurationAmountResponseBean;
import com.mivoto.doupinmanager.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WithDrawlCommitSuccessModel extends BaseModel implements WithDrawlCommitSuccessContract.Model {
    @Override
    public Observable<BaseBean<WithdrawalConfigurationAmountResponseBean>> getWithdrawApplySuccessDesc(String code) {
        // The code is passed unchanged to constantData, and the rule text comes back in the
        // response's constant value.
        return RetrofitHelper.getRetrofitService()
                .constantData(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean<BannerResponseBean>> getBanner(int current, int pageSize, String imageType) {
        // The ints become strings through concatenation, so page 1 with size 10 is sent as "1" and
        // "10".
        BannerRequestBean bannerRequestBean = new BannerRequestBean(current + "", pageSize + "", imageType);
        return RetrofitHelper.getRetrofitService()
                .getBanner(bannerRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
