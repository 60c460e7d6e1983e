/*
 * Creates the network call for one page of product share audit records.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.assessor_share_product.product_approval;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BaseModel;
import com.mivoto.doupinmanager.bean.request.ProductShareAuditRequestBean;
import com.mivoto.doupinmanager.bean.respon.ProductShareAuditResponBean;
import com.mivoto.doupinmanager.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 产品审核
 */
public class ProductApprovalFragmentModel extends BaseModel implements ProductApprovalFragmentContract.Model {

    @Override
    public Observable<BaseBean<List<ProductShareAuditResponBean>>> getProductShareAudit(String shareMember, int shareStatus, int current, int pageSize, String token) {
        // Member, status, page and size are packed into one request bean instead of being passed
        // as separate arguments.
        ProductShareAuditRequestBean productShareAuditRequestBean = new ProductShareAuditRequestBean(shareMember,shareStatus,current,pageSize);
        // The token gets a "Bearer " prefix. The call runs on the IO scheduler and its results
        // arrive on the main thread for the view.
        return RetrofitHelper.getRetrofitService().getProductShareAudit(productShareAuditRequestBean,"Bearer "+token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
