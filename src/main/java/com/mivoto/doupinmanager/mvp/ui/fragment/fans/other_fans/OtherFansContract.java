/*
 * Declares the three roles for a paged fans list. The model returns an Observable of one page. The
 * presenter starts that request with the member id, agency code, page number, page size and token.
 * The view receives either that page's items or a failure call.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.fans.other_fans;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.respon.FansResponseBean;

import io.reactivex.Observable;

import java.util.List;

public interface OtherFansContract {
    interface View extends IView {
        void otherFans(List<FansResponseBean.ReturnDataBean> otherFansResponseBeans);

        void otherFansFail();
    }

    interface Model extends IModel {
        Observable<BaseBean<List<FansResponseBean.ReturnDataBean>>> getOtherFans(String member_id, String agency_code, int currentNumber, int pageSize, String token);

    }


    interface Presenter extends IPresenter<OtherFansContract.View> {
        void getOtherFans(String member_id, String agency_code, int currentNumber, int pageSize, String token);


    }
}
