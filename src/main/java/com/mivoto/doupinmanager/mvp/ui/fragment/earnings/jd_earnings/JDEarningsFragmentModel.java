/*
 * Builds the JD earnings request body from the page, size, filter, member id and type, and sends
 * it through the Retrofit service with the token as a bearer header.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.earnings.jd_earnings;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BaseModel;
import com.mivoto.doupinmanager.bean.request.JDEarningsListRequestBean;
import com.mivoto.doupinmanager.bean.respon.EarningsListResponseBean;
import com.mivoto.doupinmanager.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class JDEarningsFragmentModel extends BaseModel implements JDEarningsFragmentContract.Model {
    @Override
    public Observable<BaseBean<List<EarningsListResponseBean>>> getJDEarningsList(int current, int pageSize, String yearMonth, String memberId, String type, String token) {
        JDEarningsListRequestBean earningsListRequestBean = new JDEarningsListRequestBean(current, pageSize,yearMonth, memberId, type);
        // The call runs on the IO scheduler and its result is delivered on the Android main
        // thread, so the fragment's callbacks can update views directly.
        return RetrofitHelper.getRetrofitService().getJDEarningsList(earningsListRequestBean, "Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
