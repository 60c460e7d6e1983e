/*
 * Lets the user enter a real name and ID card number, pick a front and a back ID card photo,
 * upload each one, and submit the whole set through the presenter. When the screen is started with
 * a previous failure bean, the form is prefilled, including both photo URLs; otherwise both photo
 * slots start empty. Tapping an empty slot requests storage permission, records the side in
 * clickSelectType, and opens the picture selector. The chosen file comes back in onActivityResult
 * and is uploaded, and publicUpLoad stores the returned URL in frontImg or backImg. Submitting
 * checks that all four values are present, and the screen finishes on success.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.fill_real_user_info;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanvibex.baselibs.utils.SharedUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.base.BaseMvpActivity;
import com.mivoto.doupinmanager.bean.respon.AuthenticationFailureResponBean;
import com.mivoto.doupinmanager.bean.respon.UploadPicturesResponseBean;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

public class FillRealUserInfoActivity extends BaseMvpActivity<FillRealUserInfoPresenter> implements FillRealUserInfoContract.View {

    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_identity_card)
    EditText editIdentityCard;
    @BindView(R.id.fl_front_empty)
    FrameLayout flFrontEmpty;
    @BindView(R.id.img_close_front)//影藏
    ImageView imgCloseFront;
    @BindView(R.id.img_front)
    ImageView imgFront;
    @BindView(R.id.rl_front)
    RelativeLayout rlFront;
    @BindView(R.id.fl_back_empty)
    FrameLayout flBackEmpty;
    @BindView(R.id.img_close_back)//影藏
    ImageView imgCloseBack;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.btn_sumbit)
    Button btnSumbit;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * Bean from the earlier submission passed in through start; when it is null, id stays null and
     * is sent as null by submitRNR.
     */
    private AuthenticationFailureResponBean authenticationFailureResponBean;
    private String id;//id----表id
    private String realName;//realName----姓名
    private String cardNo;//cardNo----身份证号
    /**
     * frontImg and backImg hold image URLs from the server or the prefilled bean, not local paths;
     * the close icons reset them to null and submit refuses to run while either is empty.
     */
    private String frontImg;//frontImg----身份证正面
    private String backImg;//backImg----身份证反面

    /**
     * Slot that the next upload result fills: 1 is front, 2 is back. It is read when the upload
     * returns, not when the pick is made, so the result goes to the slot tapped last.
     */
    private int clickSelectType = 1;//1-----前（正面）

    /**
     * Puts the bean in the intent under the key that initData reads back; passing null opens an
     * empty form.
     */
    public static void start(Activity activity, AuthenticationFailureResponBean authenticationFailureResponBean) {
        Intent intent = new Intent(activity, FillRealUserInfoActivity.class);
        intent.putExtra("authenticationFailureResponBean", authenticationFailureResponBean);
        activity.startActivity(intent);
    }

    @Override
    protected FillRealUserInfoPresenter createPresenter() {
        return new FillRealUserInfoPresenter();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_fill_real_user_info;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftTv(null).setTitle("填写用户资料")
                .setShowLine();
    }

    /**
     * Subscriptions to clicks on the two empty photo placeholders, created in initData and
     * disposed in onDestroy.
     */
    private Disposable disposable_front;
    private Disposable disposable_back;

    @Override
    protected void initData() {
        authenticationFailureResponBean = (AuthenticationFailureResponBean) getIntent().getSerializableExtra("authenticationFailureResponBean");
        // With a bean, both preview panels are shown and loaded from the saved URLs, even if a URL
        // is empty; without one, only the empty placeholders are visible.
        if (authenticationFailureResponBean != null) {
            id = authenticationFailureResponBean.getId();
            realName = authenticationFailureResponBean.getRealName();
            cardNo = authenticationFailureResponBean.getCardNo();
            frontImg = authenticationFailureResponBean.getFrontImg();
            backImg = authenticationFailureResponBean.getBackImg();

            editName.setText(realName);
            editIdentityCard.setText(cardNo);

            rlFront.setVisibility(View.VISIBLE);
            flFrontEmpty.setVisibility(View.GONE);
            rlBack.setVisibility(View.VISIBLE);
            flBackEmpty.setVisibility(View.GONE);

            Glide
                    .with(this)
                    .load(frontImg)
                    .into(imgFront);

            Glide
                    .with(this)
                    .load(backImg)
                    .into(imgBack);
        } else {
            rlFront.setVisibility(View.GONE);
            flFrontEmpty.setVisibility(View.VISIBLE);
            rlBack.setVisibility(View.GONE);
            flBackEmpty.setVisibility(View.VISIBLE);
        }

        // ensureEach turns each click into one Permission result for storage access, asking the
        // user only when access is not yet granted.
        disposable_front = RxView.clicks(findViewById(R.id.fl_front_empty))//获取存储权限
                .compose(getRxPermissions().ensureEach(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        Log.i(TAG, "Permission result " + permission);

                        // clickSelectType is set before the gallery opens so that the later upload
                        // result lands in the front slot.
                        if (permission.granted) {
                            clickSelectType = 1;
                            galleryPhoto(false);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            showDefaultMsg("权限被拒绝，无法启用相册,请打开设置选择获取权限");
                        } else {
                            showDefaultMsg("权限被拒绝，无法启用相册");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) {
                        // An error ends the click stream, so after it the front placeholder no
                        // longer responds.
                        Log.e(TAG, "onError", t);
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        Log.i(TAG, "OnComplete");
                    }
                });

        // Same flow as the front placeholder, except that a granted result sets clickSelectType to
        // 2.
        disposable_back = RxView.clicks(findViewById(R.id.fl_back_empty))//获取存储权限
                .compose(getRxPermissions().ensureEach(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        Log.i(TAG, "Permission result " + permission);

                        if (permission.granted) {
                            clickSelectType = 2;
                            galleryPhoto(false);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            showDefaultMsg("权限被拒绝，无法启用相册,请打开设置选择获取权限");
                        } else {
                            showDefaultMsg("权限被拒绝，无法启用相册");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) {
                        Log.e(TAG, "onError", t);
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        Log.i(TAG, "OnComplete");
                    }
                });


    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected boolean showTitleBar() {
        return true;
    }

    @Override
    public boolean getLoading() {
        return true;
    }

    /**
     * 单选照片
     */
    private void galleryPhoto(boolean isCrop) {
        // Opens the image picker in single-selection mode with a camera option and compression on;
        // the result arrives in onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)
                .minSelectNum(1)
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)// 是否压缩 true or false
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled pick, is ignored and leaves both
        // slots unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia bean : localMedia) {
                        Log.i("图片-----》", bean.getPath());
                    }

                    // Only the first item is used, matching maxSelectNum(1).
                    if (localMedia != null && localMedia.size() > 0) {
                        String path = "";
                        LocalMedia bean = localMedia.get(0);
                        // When the selector produced a compressed file, that file is uploaded;
                        // otherwise the original path is used.
                        if (bean.isCompressed()) {
                            path = bean.getCompressPath();
                        } else {
                            path = bean.getPath();
                        }
                        Log.e("CSDN_LQR", localMedia.get(0).getPath());
                        // Uploads the local file with the stored access token; the server URL
                        // comes back through publicUpLoad, which picks the slot from
                        // clickSelectType.
                        mPresenter.publicUpLoad(path, SharedUtil.read("access_token", ""));


                    }
                    break;
            }

        }
    }


    /**
     * Closing a photo empties its slot and sets its URL to null, so submit fails for that side
     * until a new photo is uploaded.
     */
    @OnClick({R.id.img_close_front, R.id.img_close_back, R.id.btn_sumbit})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close_front:
                rlFront.setVisibility(View.GONE);
                flFrontEmpty.setVisibility(View.VISIBLE);
                imgFront.setImageDrawable(null);
                frontImg = null;
                break;
            case R.id.img_close_back:
                rlBack.setVisibility(View.GONE);
                flBackEmpty.setVisibility(View.VISIBLE);
                imgBack.setImageDrawable(null);
                backImg = null;
                break;
            case R.id.btn_sumbit:
                // The checks run in this order: name, ID number, front photo, back photo. The
                // first missing value shows its message and stops the submit.
                if (TextUtils.isEmpty(editName.getText().toString().trim())) {
                    showDefaultMsg("请输入持卡人姓名");
                    return;
                }

                if (TextUtils.isEmpty(editIdentityCard.getText().toString().trim())) {
                    showDefaultMsg("请输入身份证号码");
                    return;
                }

                if (TextUtils.isEmpty(frontImg)) {
                    showDefaultMsg("请上传身份证正面照");
                    return;
                }

                if (TextUtils.isEmpty(backImg)) {
                    showDefaultMsg("请上传身份证反面照");
                    return;
                }
                // Sends the trimmed text, the two uploaded URLs, and the memberId and access token
                // read from SharedUtil; id is null for a new form.
                mPresenter.submitRNR(id, SharedUtil.read("memberId", ""), editName.getText().toString().trim(), editIdentityCard.getText().toString().trim(),
                        frontImg, backImg, SharedUtil.read("access_token", ""));
                break;
        }
    }

    /**
     * Stores the server's URL rather than the local path, so submit sends URLs. Any
     * clickSelectType other than 1 or 2 drops the result, though the code only ever sets 1 or 2.
     */
    @Override
    public void publicUpLoad(UploadPicturesResponseBean return_data) {
        String imagePath = return_data.getImageUrl();//imagePath----上传图片的地址
        if (clickSelectType == 1) {
            frontImg = imagePath;
            rlFront.setVisibility(View.VISIBLE);
            flFrontEmpty.setVisibility(View.GONE);
            Glide
                    .with(this)
                    .load(frontImg)
                    .into(imgFront);
        } else if (clickSelectType == 2) {
            backImg = imagePath;
            rlBack.setVisibility(View.VISIBLE);
            flBackEmpty.setVisibility(View.GONE);
            Glide
                    .with(this)
                    .load(backImg)
                    .into(imgBack);
        }
    }

    /**
     * 认证成功
     */
    @Override
    public void submitRNRSuccess() {
        // The presenter calls this only when the submit response has a non-null return_data;
        // closing the screen is the only feedback shown here.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposes both click subscriptions before the base teardown so click and permission
        // handling stop with the activity.
        if (null != disposable_front && !disposable_front.isDisposed()) disposable_front.dispose();
        if (null != disposable_back && !disposable_back.isDisposed()) disposable_back.dispose();
        super.onDestroy();
    }
}
