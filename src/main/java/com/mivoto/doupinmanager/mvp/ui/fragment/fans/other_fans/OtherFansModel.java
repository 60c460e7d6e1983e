/*
 * Fetches one page of fans. The member id, agency code, page number and page size are packed into
 * a FansRequestBean and sent through the shared Retrofit service, along with the token prefixed by
 * "Bearer ". The request runs on the IO scheduler and its result arrives on the Android main
 * thread, so the view can update widgets directly.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.fans.other_fans;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BaseModel;
import com.mivoto.doupinmanager.bean.request.FansRequestBean;
import com.mivoto.doupinmanager.bean.respon.FansResponseBean;
import com.mivoto.doupinmanager.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OtherFansModel extends BaseModel implements OtherFansContract.Model {
    @Override
    public Observable<BaseBean<List<FansResponseBean.ReturnDataBean>>> getOtherFans(String member_id, String agency_code, int currentNumber, int pageSize, String token) {
        FansRequestBean fansRequestBeans = new FansRequestBean(member_id, agency_code, currentNumber, pageSize);
        return RetrofitHelper.getRetrofitService().getOtherFans(fansRequestBeans, "Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
