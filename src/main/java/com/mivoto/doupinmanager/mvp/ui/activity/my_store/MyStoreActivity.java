/*
 * Shows the member's store screen, made of a profile header read from shared preferences, a
 * vertical marquee of pending-review entries, two product tabs and a WeChat mini-program share.
 * initData loads the profile, then builds the tabs and the share popup. Each time the screen
 * resumes, onResume asks the presenter for the first page of pending entries, and the presenter
 * answers through myStoreWaitAudit, which rebuilds the marquee. Profile values loaded once serve
 * both paths, and the progress dialog created in initUserInfo is shown and closed by shareListener
 * around each share.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.my_store;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanvibex.baselibs.utils.SharedUtil;
import com.lanvibex.baselibs.widget.CircularImageView;
import com.lanvibex.baselibs.widget.RoundImageView;
import com.flyco.tablayout.SlidingTabLayout;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.ViewPagerAdapter;
import com.mivoto.doupinmanager.base.BaseMvpActivity;
import com.mivoto.doupinmanager.bean.respon.MyStoreWaitAuditResponBean;
import com.mivoto.doupinmanager.mvp.ui.activity.assessor_share_product.AssessorShareProductActivity;
import com.mivoto.doupinmanager.mvp.ui.fragment.my_store.member_gift_pack.MemberGiftPackFragment;
import com.mivoto.doupinmanager.mvp.ui.fragment.my_store.store_selection.StoreSelectionFragment;
import com.mivoto.doupinmanager.widget.VerticalMarqueeLayout;
import com.mivoto.doupinmanager.widget.WrappedViewPager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.utils.SocializeUtils;

import java.util.ArrayList;
import java.util.List;

public class MyStoreActivity extends BaseMvpActivity<MyStorePresenter> implements MyStoreContract.View {

    @BindView(R.id.tv_user_nickname)
    TextView tvUserNickname;
    @BindView(R.id.tv_advancement)
    TextView tvAdvancement;
    @BindView(R.id.vml_wait_audit)
    VerticalMarqueeLayout vmlWaitAudit;
    @BindView(R.id.stl_mystore)
    SlidingTabLayout stlMystore;
    @BindView(R.id.vp_fragment_index_display)
    WrappedViewPager vpFragmentIndexDisplay;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.img_user_avatar)
    RoundImageView imgUserAvatar;
    @BindView(R.id.img_user_avatar1)
    CircularImageView imgUserAvatar1;

    private List<String> titleList;
    private ViewPagerAdapter viewPagerAdapter;

    private List<Fragment> fragmentList;

    /**
     * Membership level read from preferences, or -1 when no value is stored. The values 2 and 3
     * pick named labels in the header, and any other value gets the default label.
     */
    private int memberType;
    private String nickName;
    private String invitation_code;
    private String avatarUrl;
    private String token;
    private String member_id;

    private ProgressDialog dialog;
    //分享相关
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
            SocializeUtils.safeShowDialog(dialog);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            SocializeUtils.safeCloseDialog(dialog);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
        }
    };
    private View contentView;
    /**
     * Share sheet built in initSharePopupWindow; each of its buttons dismisses it before acting.
     */
    PopupWindow mSharePopupWindow;

    @Override
    protected MyStorePresenter createPresenter() {
        return new MyStorePresenter();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MyStoreActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_my_store;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftTv(null).setTitle("我的店铺");
    }

    @Override
    protected void initData() {

        initUserInfo();

        initFragment();

        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);

        vpFragmentIndexDisplay.setAdapter(viewPagerAdapter);

        stlMystore.setViewPager(vpFragmentIndexDisplay);

        // Tab index 1 is the second fragment added in initFragment, so the screen opens on
        // StoreSelectionFragment rather than the gift-pack tab.
        stlMystore.setCurrentTab(1);

    }

    private void initFragment() {
        titleList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        titleList.add("会员礼包");
        titleList.add("采购商品");
        fragmentList.add(MemberGiftPackFragment.newInstance(""));
        fragmentList.add(StoreSelectionFragment.newInstance(""));
        // Builds the share popup as part of tab setup, so it exists once initData has run.
        initSharePopupWindow();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests share status 1, page 1 and 10 rows per page, using the member_id and token that
        // initUserInfo loaded. Calling it on every resume refreshes the marquee after the user
        // returns from another screen.
        mPresenter.getMyStoreWaitAudit(member_id, 1, 1, 10, token);
    }

    private void initUserInfo() {
        // Each read falls back to an empty string when its key is missing, or to -1 for
        // memberType.
        member_id = SharedUtil.read("memberId", "");
        token = SharedUtil.read("access_token", "");
        avatarUrl = SharedUtil.read("avatarUrl", "");
        invitation_code = SharedUtil.read("Invitation_code", "");
        nickName = SharedUtil.read("nickName", "");
        memberType = SharedUtil.read("memberType", -1);

        // Both avatar views load the same URL, but only the second one gets Glide's circle crop.
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        Glide.with(this)
                .load(avatarUrl)
                .into(imgUserAvatar);
        Glide.with(this)
                .load(avatarUrl)
                .apply(mRequestOptions)
                .into(imgUserAvatar1);

        tvUserNickname.setText(nickName);
        // Example: memberType 2 shows the first named level, 3 shows the second, and -1 (nothing
        // stored) falls through to the last branch.
        if (memberType == 2){
            tvAdvancement.setText("铂金会员");
        }else if (memberType == 3){
            tvAdvancement.setText("超级会员");
        }else {
            tvAdvancement.setText("兜客");
        }

        // Created here so that shareListener has a dialog to show before any share can start.
        dialog = new ProgressDialog(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected boolean showTitleBar() {
        return true;
    }

    /**
     * Replaces the marquee contents with one row per entry, clearing the old views first so
     * repeated calls from onResume do not stack rows. Null or empty input gives a single
     * placeholder row. Otherwise three entries, for example, give three rows, each showing the
     * receiver's nick plus a fixed suffix, their avatar and a fixed state text. Every row, the
     * placeholder included, opens AssessorShareProductActivity on tap.
     */
    @Override
    public void myStoreWaitAudit(List<MyStoreWaitAuditResponBean> myStoreWaitAuditResponBeans) {
        vmlWaitAudit.deleteViewList();
        vmlWaitAudit.removeAllViews();
        List<View> views = new ArrayList<>();

        LayoutInflater inflater = LayoutInflater.from(this);
        String receiveAvatar;
        String receiveUser;
        if (myStoreWaitAuditResponBeans == null || myStoreWaitAuditResponBeans.isEmpty()) {
            View view = inflater.inflate(R.layout.item_marquee_wait_audit_empty, vmlWaitAudit, false);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AssessorShareProductActivity.start(MyStoreActivity.this);
                }
            });

            views.add(view);
            vmlWaitAudit.setViewList(views);
        }else {
            for (int i = 0; i<myStoreWaitAuditResponBeans.size(); i++){
                MyStoreWaitAuditResponBean myStoreWaitAuditResponBean = myStoreWaitAuditResponBeans.get(i);
                receiveUser =  myStoreWaitAuditResponBean.getReceiveNick() + "领取了商品";
                receiveAvatar = myStoreWaitAuditResponBean.getReceiveAvatar();
                views.add(inflateView(inflater, vmlWaitAudit, receiveUser,receiveAvatar,"待审核"));
            }
            vmlWaitAudit.setViewList(views);
        }
    }

    /**
     * Builds one marquee row from item_marquee_wait_audit and uses an inflater from this activity
     * when none is passed. The marquee is passed as parent with attachToRoot false, so the row
     * gets the marquee's layout params without being added to it; rows are handed over later
     * through setViewList.
     */
    private View inflateView(LayoutInflater inflater, VerticalMarqueeLayout marqueeRoot,String receiveUser,String receiveAvatar, String state) {
        if (inflater == null) {
            inflater = LayoutInflater.from(this);
        }
        View view = inflater.inflate(R.layout.item_marquee_wait_audit, marqueeRoot, false);
        TextView tv_receiver = (TextView) view.findViewById(R.id.tv_receiver);
        ImageView img_receiver_picture = (ImageView) view.findViewById(R.id.img_receiver_picture);
        TextView tv_receiver_state = (TextView) view.findViewById(R.id.tv_receiver_state);
        tv_receiver.setText(receiveUser);
        Glide.with(this)
                .load(receiveAvatar)
                .into(img_receiver_picture);
        tv_receiver_state.setText(state);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AssessorShareProductActivity.start(MyStoreActivity.this);
            }
        });
        return view;
    }

    /**
     * Tapping the share row sends a WeChat mini-program card at once, with the app icon as
     * thumbnail and a fixed page path, while shareListener drives the progress dialog. Any other
     * id falls to the empty default branch.
     */
    @Override
    @OnClick(R.id.ll_share)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_share:
                UMMin umMin = new UMMin("https://www.shop.example");
                umMin.setThumb(new UMImage(this, R.mipmap.ic_launcher));
                umMin.setTitle("示例小程序");
                umMin.setDescription("示例小程序");
                umMin.setPath("pages/newIndex/index");
                umMin.setUserName("YOUR_MINI_PROGRAM_USERNAME");
                new ShareAction(this).withMedia(umMin)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener)
                        .share();
                break;
            default:
                break;
        }
    }
    /**
     * 初始化分享弹出窗
     */
    private void initSharePopupWindow() {
        // Inflated with a null parent, so the root layout params in the XML are not applied; the
        // PopupWindow sizes it to full width and wrap-content height instead.
        contentView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_store_product_share, null);

        mSharePopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Making the popup focusable and giving it a non-null transparent background lets an
        // outside touch or Back dismiss it.
        mSharePopupWindow.setFocusable(true);
        mSharePopupWindow.setBackgroundDrawable(new PaintDrawable(Color.TRANSPARENT));
        View wechatShareLl = contentView.findViewById(R.id.ll_wechat);
        // Dismisses the popup first, then sends the same mini-program card that onClick sends.
        wechatShareLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSharePopupWindow.dismiss();
                UMMin umMin = new UMMin("https://www.shop.example");
                umMin.setThumb(new UMImage(MyStoreActivity.this, R.mipmap.ic_launcher));
                umMin.setTitle("示例小程序");
                umMin.setDescription("示例小程序");
                umMin.setPath("pages/newIndex/index");
                umMin.setUserName("YOUR_MINI_PROGRAM_USERNAME");
                new ShareAction(MyStoreActivity.this).withMedia(umMin)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener)
                        .share();
            }
        });

        // Cancel only closes the sheet and starts no share.
        contentView.findViewById(R.id.ll_cancel_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSharePopupWindow.dismiss();
            }
        });

    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public static void setBackgroundAlpha(Activity activity, float bgAlpha) {
        // Reads the window attributes, sets their alpha and writes them back, since the change
        // takes effect only through setAttributes. Exactly 1 clears the dim-behind flag and any
        // other value sets it. For example, 0.5f gives half alpha with dimming on, and 1f restores
        // full alpha and removes dimming.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }
}
