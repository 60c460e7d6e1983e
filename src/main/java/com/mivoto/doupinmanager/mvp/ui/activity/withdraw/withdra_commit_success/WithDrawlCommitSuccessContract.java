/*
 * Defines the success screen's MVP contract. The model returns observables for the rule text and
 * the banners. The presenter requests both. The view receives the text, a banner list, or a banner
 * failure.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.withdraw.withdra_commit_success;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.respon.BannerResponseBean;
import com.mivoto.doupinmanager.bean.respon.WithdrawalConfigurationAmountResponseBean;

import io.reactivex.Observable;

import java.util.List;

public interface WithDrawlCommitSuccessContract {
    interface Model extends IModel {

        //提现申请后  规则描述的接口
        Observable<BaseBean<WithdrawalConfigurationAmountResponseBean>> getWithdrawApplySuccessDesc(String code);

        /**
         * The page number and page size are passed as ints here; the model converts them to
         * strings.
         */
        Observable<BaseBean<BannerResponseBean>> getBanner(int current, int pageSize, String imageType);

    }

    interface View extends IView {
        //提现申请后  规则描述的接口
        void getWithdrawApplySuccessDesc(String data);

        /**
         * Called with the banner data list taken from a response that has return data.
         */
        void getBannerList(List<BannerResponseBean.DataBean> list);

        /**
         * Called when the banner response has no data or the request fails.
         */
        void bannerFailed();
    }

    interface Presenter extends IPresenter<WithDrawlCommitSuccessContract.View> {
        //提现申请后  规则描述的接口
        void getWithdrawApplySuccessDesc(String code);

        void getBanner(int current, int pageSize, String imageType);

    }
}
