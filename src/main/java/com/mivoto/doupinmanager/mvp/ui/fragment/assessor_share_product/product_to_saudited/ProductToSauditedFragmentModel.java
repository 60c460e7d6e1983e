/*
 * Turns presenter arguments into request beans and returns the Retrofit service Observables for
 * the list and audit calls, sending "Bearer " plus the token with each call. Both calls subscribe
 * on the IO scheduler and deliver on the Android main thread, so presenter callbacks can update
 * views directly.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.assessor_share_product.product_to_saudited;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BaseModel;
import com.mivoto.doupinmanager.bean.request.ProductAuditOperationRequestBean;
import com.mivoto.doupinmanager.bean.request.ProductShareAuditRequestBean;
import com.mivoto.doupinmanager.bean.respon.ProductShareAuditResponBean;
import com.mivoto.doupinmanager.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ProductToSauditedFragmentModel extends BaseModel implements ProductToSauditedFragmentContract.Model {

    @Override
    public Observable<BaseBean<List<ProductShareAuditResponBean>>> getProductShareAudit(String member_id, int status,int current, int pageSize, String token) {
        // Packs the member id, status, page number and page size into one request body.
        ProductShareAuditRequestBean productShareAuditRequestBean = new ProductShareAuditRequestBean(member_id, status, current, pageSize);
        // The returned Observable sends no request until the presenter subscribes to it.
        return RetrofitHelper.getRetrofitService().getProductShareAudit(productShareAuditRequestBean, "Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean> productAuditOperation(String id, int status, String token) {
        // Only the id and status go into the body; the token is passed separately as a bearer
        // value.
        ProductAuditOperationRequestBean productAuditOperationRequestBean = new ProductAuditOperationRequestBean(id, status);
        return RetrofitHelper.getRetrofitService().productAuditOperation(productAuditOperationRequestBean, "Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
