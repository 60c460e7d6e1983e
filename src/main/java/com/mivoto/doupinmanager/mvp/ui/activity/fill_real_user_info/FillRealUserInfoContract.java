/*
 * Declares the real-name form's contract with two flows: uploading one ID card image from a local
 * path, and submitting the identity record. The model returns Observables of the wrapped
 * responses. The presenter takes the same arguments as the model and reports to the view through
 * publicUpLoad with the upload bean, or through submitRNRSuccess.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.fill_real_user_info;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.respon.UploadPicturesResponseBean;

import io.reactivex.Observable;

public interface FillRealUserInfoContract {
    interface Model extends IModel {//返回数据

        Observable<BaseBean<UploadPicturesResponseBean>> publicUpLoad(String imagePath,String token);//上传图片

        /**
         * The submit response uses a raw BaseBean, so its return_data carries no declared type.
         */
        Observable<BaseBean> submitRNR(String id ,String memberId ,String realName ,String cardNo ,String frontImg ,String backImg,String token);//上传实名认证端

    }

    interface View extends IView {//返回方法

        void publicUpLoad(UploadPicturesResponseBean return_data);

        void submitRNRSuccess();

    }

    interface Presenter extends IPresenter<View> {//返回数据给V，V成功调用

        void publicUpLoad(String imagePath,String token);

        void submitRNR(String id ,String memberId ,String realName ,String cardNo ,String frontImg ,String backImg,String token);

    }


}
