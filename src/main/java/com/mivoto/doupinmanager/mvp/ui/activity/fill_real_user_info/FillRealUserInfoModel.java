/*
 * Builds the two network calls for the real-name form on the shared Retrofit service. publicUpLoad
 * wraps the file at the given path as a multipart part named "file" and sends it with the fixed
 * value "id_card_image". submitRNR packs the six form values into a request bean. Both add the
 * "Bearer " prefix to the token and return Observables that subscribe on the IO scheduler and
 * deliver on the main thread.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.fill_real_user_info;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BaseModel;
import com.mivoto.doupinmanager.bean.request.SignSubmitUserRealInfoRequestBean;
import com.mivoto.doupinmanager.bean.respon.UploadPicturesResponseBean;
import com.mivoto.doupinmanager.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FillRealUserInfoModel extends BaseModel implements FillRealUserInfoContract.Model {
    @Override
    public Observable<BaseBean<UploadPicturesResponseBean>> publicUpLoad(String imagePath,String token) {
        File file = new File(imagePath);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        return RetrofitHelper.getRetrofitService().publicUpLoad(body,"id_card_image","Bearer "+token)
                .subscribeOn(Schedulers.io())//请求网络放到子线程
                .observeOn(AndroidSchedulers.mainThread());//显示UI放到主线程
    }

    @Override
    public Observable<BaseBean> submitRNR(String id, String memberId, String realName, String cardNo, String frontImg, String backImg,String token) {
        // The arguments must follow the bean constructor's order: id, memberId, realName, cardNo,
        // frontImg, backImg.
        SignSubmitUserRealInfoRequestBean signSubmitUserRealInfoRequestBean = new SignSubmitUserRealInfoRequestBean(
                id,memberId,realName,cardNo,frontImg,backImg
        );
        return RetrofitHelper.getRetrofitService().submitRNR(signSubmitUserRealInfoRequestBean,"Bearer "+token)
                .subscribeOn(Schedulers.io())//请求网络放到子线程
                .observeOn(AndroidSchedulers.mainThread());//显示UI放到主线程
    }
}
