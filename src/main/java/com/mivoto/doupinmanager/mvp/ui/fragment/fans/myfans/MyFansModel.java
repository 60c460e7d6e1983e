/*
 * Fetches one page of fans from the remote service. The member id, invitation code and paging
 * values are packed into a request object, the token is sent as a bearer credential, and the call
 * runs on the IO scheduler while results are delivered on the Android main thread.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.fans.myfans;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BaseModel;
import com.mivoto.doupinmanager.bean.request.FansRequestBean;
import com.mivoto.doupinmanager.bean.respon.FansResponseBean;
import com.mivoto.doupinmanager.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyFansModel extends BaseModel implements MyFansContract.Model {

    @Override
    public Observable<BaseBean<List<FansResponseBean.ReturnDataBean>>> getMyFans(String memberId, String mycode, int currentPage, int pageSize, String token) {

        // currentPage and pageSize are passed through unchanged. The fragment sends pages starting
        // at 1 with a size of 10.
        FansRequestBean bean = new FansRequestBean(memberId, mycode, currentPage, pageSize);
        // Observing on the main thread lets the presenter's callbacks update views directly.
        return RetrofitHelper.getRetrofitService().getMyFans(bean, "Bearer " + token).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread());
    }


}
