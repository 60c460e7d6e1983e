/*
 * Defines the layers of the product audit screen. The model fetches one page of share audit
 * records for a member and status as an Observable of a wrapped list. The presenter takes the same
 * arguments, and the view gets either the list or a failure signal.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.assessor_share_product.product_approval;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.respon.ProductShareAuditResponBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 产品审核
 */
public interface ProductApprovalFragmentContract {

    interface Model extends IModel {
        Observable<BaseBean<List<ProductShareAuditResponBean>>> getProductShareAudit(String shareMember,int shareStatus,
                                                                                     int current,int pageSize,String token);
    }

    interface Presenter extends IPresenter<View> {
        void getProductShareAudit(String shareMember,int shareStatus,
                                  int current,int pageSize,String token);

    }

    interface View extends IView {
        void productShareAuditList(List<ProductShareAuditResponBean> data);
        void productShareAuditListFail();
    }
}
