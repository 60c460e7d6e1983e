/*
 * Declares the three roles of the paged fan list: the view receives one page of fans or a failure
 * signal, the model returns one page as an observable, and the presenter takes the same paging
 * arguments and drives the model on behalf of the view.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.fans.myfans;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.respon.FansResponseBean;

import io.reactivex.Observable;

import java.util.List;

public interface MyFansContract {

    interface View extends IView {

        /**
         * Receives one page of fans. The caller decides what the page number means.
         */
        void myFans(List<FansResponseBean.ReturnDataBean> bean);

        /**
         * Signals that a page could not be obtained, either from an error or from an empty
         * response body.
         */
        void myFansFail();
    }

    interface Model extends IModel {

        /**
         * currentPage and pageSize select the page, and token is the access token for the request.
         */
        Observable<BaseBean<List<FansResponseBean.ReturnDataBean>>> getMyFans(String memberId, String mycode, int currentPage, int pageSize, String token);
    }

    interface Presenter extends IPresenter<View> {

        void getMyFans(String memberId, String mycode, int currentPage, int pageSize, String token);

    }
}
