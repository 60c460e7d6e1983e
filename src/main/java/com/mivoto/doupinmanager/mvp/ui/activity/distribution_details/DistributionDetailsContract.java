/*
 * Declares the view, model and presenter contracts for paged distribution sales details. The
 * presenter takes the query and page values, the model returns the list as an Observable, and the
 * view receives salesDetails or salesDetailsFail.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.distribution_details;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.respon.DistributionDetailsListResponseBean;

import io.reactivex.Observable;

import java.util.List;

public interface DistributionDetailsContract  {
    interface View extends IView{
        void salesDetails(List<DistributionDetailsListResponseBean> data);
        void salesDetailsFail();
    }
    interface Model extends IModel{
        /**
         * current is the 1-based page number and pageSize the rows per page; the activity sends
         * 10.
         */
        Observable<BaseBean<List<DistributionDetailsListResponseBean>>> getSalesDetails(
                String memberId,
                String productId,
                String nodeDate,
                String searchType,
                int current,
                int pageSize,
                String token);
    }
    interface Presenter extends IPresenter<View>{
        void getSalesDetails(
                String memberId,
                String productId,
                String nodeDate,
                String searchType,
                int current,
                int pageSize,
                String token);
    }
}
