/*
 * Declares the view, model and presenter contracts for this audit list. The model returns
 * Observables for the list and for an audit action, the presenter starts those calls, and the view
 * receives the results.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.assessor_share_product.product_to_saudited;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.respon.ProductShareAuditResponBean;

import io.reactivex.Observable;

import java.util.List;

public interface ProductToSauditedFragmentContract {

    interface View extends IView {

        void productShareAuditList(List<ProductShareAuditResponBean> returnDataBean);

        /**
         * Called when a request fails or its reply has no list data.
         */
        void productShareAuditListFail();

        /**
         * Called after an audit action returns a non-null reply.
         */
        void productAuditOperation();

    }

    interface Model extends IModel {

        Observable<BaseBean<List<ProductShareAuditResponBean>>> getProductShareAudit(String member_id,int status,int current, int pageSize, String token);

        Observable<BaseBean> productAuditOperation(String id,int status,String token);

    }

    interface Presenter extends IPresenter<View> {

        void getProductShareAudit(String member_id,int status,int current, int pageSize, String token);

        void productAuditOperation(String id, int status,String token);

    }

}
