/*
 * Wraps each subclass layout in a shadow container and can stack a shared title bar above it.
 * onCreate then runs a fixed setup order: content view, ButterKnife binding, EventBus
 * registration, title-bar placement, and finally the hooks initToolbar, initView, initData and
 * initListener. The bar widgets are looked up once in getRealContentView and then changed through
 * chainable setters that return this; each setter does nothing when showTitleBar returns false.
 * Launches play a slide transition unless the extras hold generalAnim=false, and onDestroy undoes
 * the binding, EventBus registration and AppManager entry made in onCreate.
 */
package com.lanvibex.baselibs.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvibex.baselibs.R;
import com.lanvibex.baselibs.bean.event.MessageEvent;
import com.lanvibex.baselibs.utils.AppManager;
import com.lanvibex.baselibs.utils.BarUtil;
import com.lanvibex.baselibs.utils.DisplayUtils;
import com.lanvibex.baselibs.utils.LogUtil;
import com.lanvibex.baselibs.utils.TimeUtil;
import com.lanvibex.baselibs.widget.ReturnButton;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements View.OnClickListener with an empty onClick so subclasses can pass this as a listener
 * and override onClick.
 */
public abstract class BaseActivity extends UiBaseActivity implements View.OnClickListener {
    private LinearLayout llParent;//
    private View vStatus;//状态栏
    private ReturnButton rbLeft;//左边按钮
    private TextView tvTitle;//标题
    private TextView tvRight;//最右边字
    /**
     * Public, unlike the other bar widgets, so outside code can reach the right icon directly.
     */
    public ImageView ivRight;//最右边图标
    private View vLine;//分割线
    private RelativeLayout rlBar;//返回键布局
    private FrameLayout flBar;//back
    private LinearLayout llTitleBar; //ll_title_bar 整个标题栏 一般用来做搜索用，需要点击效果，所以设置点击事件
    private ImageView ivToolBarBackground;//标题栏背景

    /**
     * The view handed to setContentView: the vertical LinearLayout holding bar and content, or
     * just the shadow frame when titleBarInRootView returns false.
     */
    protected View rootView;//根布局

    /**
     * 這個view是被add到titleBarInView()之中
     */
    protected View barView;

    /**
     * 這個view是子类Activity中真实的view树的根
     */
    protected View decorView;

    /**
     * Replaced by a fresh instance on every getRxPermissions call.
     */
    private RxPermissions rxPermissions;
    private Unbinder mUnbinder;
    /**
     * Set to true in onResume and false in onPause.
     */
    protected boolean isActive; //改变时机->onResume(true)->onPause(false)
    /**
     * Reset to false on every onResume; nothing else in this class sets it.
     */
    protected boolean isSpec;
    protected Context mContext = null;
    protected final String TAG = getClass().getSimpleName();
    /**
     * Used as the tag of the lifecycle debug logs; nothing in this class assigns it.
     */
    protected String tag;
    /**
     * The last launch target and its uptime in milliseconds; checkDoubleClick reads and updates
     * both.
     */
    private String mActivityJumpTag;
    private long mClickTime;

    /**
     * Read in both onCreate and onDestroy, so it must return the same value each time for register
     * and unregister to pair up.
     */
    protected boolean useEventBus() {
        return true;
    }

    protected void initToolbar() {
    }

    /**
     * Builds a new RxPermissions bound to this activity on every call, with logging turned on.
     */
    protected RxPermissions getRxPermissions() {
        rxPermissions = new RxPermissions(this);
        rxPermissions.setLogging(true);
        return rxPermissions;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        AppManager.getInstance().addActivity(this);
        // A launcher intent (ACTION_MAIN plus CATEGORY_LAUNCHER) reaching an activity that is not
        // the root of its task is finished at once, so the existing task shows instead of a second
        // entry screen.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && !TextUtils.isEmpty(action) && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        int layoutResID = attachLayoutRes();
        // A layout id of 0 skips all content setup: no binding, no EventBus registration and none
        // of the init hooks run.
        if (layoutResID != 0) {
            // getRealContentView calls attachLayoutRes again and fills barView and every bar
            // widget field, so it must run before any setter is used.
            rootView = getRealContentView();
            setContentView(rootView);
            decorView = getWindow().getDecorView();
            mUnbinder = ButterKnife.bind(this);
            if (useEventBus()) {
                EventBus.getDefault().register(this);
            }
            ButterKnife.bind(this);
            LogUtil.debug(tag, "onCreate time:" + TimeUtil.getNowDate("HH-mm-ss-SSS"));
            // When the bar is kept out of the root, it is inserted into the subclass's container
            // at titleBarInViewIndex. If titleBarInView returns null, the bar is never attached.
            // The method is called twice, so it must return the same group both times.
            if (!titleBarInRootView() && titleBarInView() != null) {
                titleBarInView().addView(barView, titleBarInViewIndex());
            }
            // The hooks run in this order and after the bar is placed, so initView can already
            // call the bar setters.
            initToolbar();
            initView(savedInstanceState);
            initData();
            initListener();
        }
    }

    /**
     * 获取真正的显示contentView
     */
    protected View getRealContentView() {

        // The subclass layout goes in at index 0 of the include_shadow frame, so the frame's own
        // children, such as v_shadow, draw on top of it.
        FrameLayout shadowView = (FrameLayout) getLayoutInflater().inflate(R.layout.include_shadow, null);
        shadowView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        View baseView = getLayoutInflater().inflate(attachLayoutRes(), null);
        baseView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        shadowView.addView(baseView, 0);
        // These lookups fill the fields that every bar setter and getter below depends on.
        barView = getLayoutInflater().inflate(R.layout.include_bar, null);
        llParent = barView.findViewById(R.id.ll_parent);
        vStatus = barView.findViewById(R.id.v_status);
        rbLeft = barView.findViewById(R.id.rb_left);
        tvTitle = barView.findViewById(R.id.tv_title);
        tvRight = barView.findViewById(R.id.tv_right);
        ivRight = barView.findViewById(R.id.iv_right);
        vLine = barView.findViewById(R.id.v_line);
        rlBar = barView.findViewById(R.id.rl_bar);
        vShadow = shadowView.findViewById(R.id.v_shadow);
        flBar = barView.findViewById(R.id.fl_bar);
        llTitleBar = barView.findViewById(R.id.ll_title_bar);
        ivToolBarBackground = barView.findViewById(R.id.iv_tool_bar_background);
        // The bar sits above the content in a vertical LinearLayout. A GONE bar takes no space, so
        // the content fills the screen when showTitleBar is false.
        if (titleBarInRootView()) {
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setOrientation(LinearLayout.VERTICAL);//垂直排列
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            linearLayout.addView(barView);
            linearLayout.addView(shadowView);
            if (showTitleBar()) {
                barView.setVisibility(View.VISIBLE);
            } else {
                barView.setVisibility(View.GONE);
            }
            return linearLayout;
        } else {
            return shadowView;
        }
    }

    /**
     * 标题栏是否作为rootView节点
     */
    protected boolean titleBarInRootView() {
        return true;
    }

    /**
     * The default null means that, with titleBarInRootView returning false, the bar is never added
     * anywhere.
     */
    @Nullable
    protected ViewGroup titleBarInView() {
        return null;
    }

    /**
     * 在titleBarInView中插入位置
     */
    protected int titleBarInViewIndex() {
        // Child index in titleBarInView at which barView is inserted; 0 puts it first.
        return 0;
    }

    public int getColorRes(@ColorRes int resId) {
        return ContextCompat.getColor(this, resId);
    }

    protected boolean isInitObserver() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button acts as back, and the super result is still returned after it.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtil.debug(tag, "onStart time:" + TimeUtil.getNowDate("HH-mm-ss-SSS"));
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // The animation plays when there are no extras, or when generalAnim is missing or true;
        // for example putExtra("generalAnim", false) turns the slide off.
        if (intent.getExtras() == null || intent.getExtras().getBoolean("generalAnim", true)) {
            BaseActivity.this.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        // Same generalAnim rule as startActivity.
        if (intent.getExtras() == null || intent.getExtras().getBoolean("generalAnim", true)) {
            BaseActivity.this.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isSpec = false;
        isActive = true;
        LogUtil.debug(tag, "onResume time:" + TimeUtil.getNowDate("HH-mm-ss-SSS"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActive = false;
        LogUtil.debug(tag, "onPause time:" + TimeUtil.getNowDate("HH-mm-ss-SSS"));
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.debug(tag, "onStop time:" + TimeUtil.getNowDate("HH-mm-ss-SSS"));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ButterKnife returns Unbinder.EMPTY when nothing was bound, so there is nothing to
        // unbind; mUnbinder stays null when onCreate skipped binding.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        AppManager.getInstance().finishActivity(this);
        LogUtil.debug(tag, "onDestroy time:" + TimeUtil.getNowDate("HH-mm-ss-SSS"));
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 设置黑色的标题。
     */
    public BaseActivity setTitle(String title) {
        // A String argument picks this overload over Activity.setTitle(CharSequence), so the text
        // goes to the bar's tvTitle, not the window title; the color comes from the color_333333
        // resource.
        setColorTitle(title, getColorRes(R.color.color_333333));
        return this;
    }

    /**
     * 设置白色的标题
     */
    public BaseActivity setWhiteTitle(String title) {
        setColorTitle(title, getColorRes(R.color.color_ffffff));
        return this;
    }

    /**
     * 重新设置标题。
     *
     * @param title 标题
     * @param color 颜色
     */
    public BaseActivity setColorTitle(String title, @ColorInt int color) {
        if (showTitleBar()) {
            tvTitle.setText(title);
            tvTitle.setTextColor(color);
        }
        return this;
    }

    /**
     * 设置黑色的 左lefttv。
     */
    public BaseActivity setLeftTv(String leftTv) {
        // Passes the icon_right_2 icon, while setWhiteLeftTv passes 0, which keeps the current
        // icon.
        setColorLeftTv(leftTv, getColorRes(R.color.color_333333), R.mipmap.icon_right_2);
        return this;
    }

    /**
     * 设置白色的 左lefttv。
     */
    public BaseActivity setWhiteLeftTv(String leftTv) {
        setColorLeftTv(leftTv, getColorRes(R.color.color_ffffff), 0);
        return this;
    }

    /**
     * 重新设置左边字。
     */
    public BaseActivity setColorLeftTv(String leftTv, @ColorInt int color, int drawable) {
        // Empty text leaves the current text and color as they are, and a drawable of 0 keeps the
        // current icon. The click listener is reset to finish on every call, which replaces any
        // earlier setLeftTvClick listener.
        if (showTitleBar()) {
            if (!TextUtils.isEmpty(leftTv)) {
                rbLeft.setText(leftTv);
                rbLeft.setTextColor(color);
            }
            if (drawable != 0) {
                rbLeft.setDrawable(drawable);
            }
            rbLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        return this;
    }

    /**
     * 设置左边leftTv为隐藏
     */
    public BaseActivity setLeftTvHide() {
        if (showTitleBar()) {
            // INVISIBLE, unlike GONE, keeps the button's space in the bar layout.
            rbLeft.setVisibility(View.INVISIBLE);
        }
        return this;
    }

    /**
     * 重新设置leftTv点击事。
     */
    public BaseActivity setLeftTvClick(final View.OnClickListener listener) {
        if (showTitleBar()) {
            rbLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener falls back to finishing the activity.
                    if (listener == null) {
                        finish();
                    } else {
                        listener.onClick(v);
                    }
                }
            });
        }
        return this;
    }

    /**
     * 中间title点击事件
     */
    public BaseActivity setTitleClick(final View.OnClickListener listener) {
        if (showTitleBar()) {
            // A listener is installed even for null, which makes the title clickable while the
            // click does nothing.
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            });
        }
        return this;
    }

    /**
     * 点击整个标题栏大区域
     */
    public BaseActivity setLlTitleClick(final View.OnClickListener listener) {
        if (showTitleBar()) {
            // Covers the whole ll_title_bar area; a null listener leaves a clickable area with no
            // action.
            llTitleBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            });
        }
        return this;
    }

    /**
     * 设置黑色的最右边字样。
     */
    public BaseActivity setRightTv(String rightTv) {
        setColorRightTv(rightTv, getColorRes(R.color.color_333333));
        return this;
    }

    /**
     * 设置白色的最右边字样。
     */
    public BaseActivity setWhiteRightTv(String rightTv) {
        setColorRightTv(rightTv, getColorRes(R.color.color_ffffff));
        return this;
    }

    /**
     * 重新设置最右边字样和颜色。
     */
    public BaseActivity setColorRightTv(String rightTv, @ColorInt int color) {
        if (showTitleBar()) {
            // Also makes the text visible, so calling this is enough to show it.
            tvRight.setText(rightTv);
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setTextColor(color);
        }
        return this;
    }

    /**
     * 重新设置最右边字样点击事件。
     */
    public BaseActivity setRightTvClick(final View.OnClickListener listener) {
        if (showTitleBar()) {
            tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // As with the left button, a null listener makes the click finish the
                    // activity.
                    if (listener == null) {
                        finish();
                    } else {
                        listener.onClick(v);
                    }
                }
            });
        }
        return this;
    }

    /**
     * 重新设置最右边icon。
     */
    public BaseActivity setRightIv(@DrawableRes int mipmapId) {
        if (showTitleBar()) {
            // Also makes the icon visible; the id must be a drawable resource.
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setImageResource(mipmapId);
        }
        return this;
    }

    /**
     * 重新设置最右边icon点击事件。
     */
    public BaseActivity setRightIvClick(final View.OnClickListener listener) {
        if (showTitleBar()) {
            ivRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener == null) {
                        finish();
                    } else {
                        listener.onClick(v);
                    }
                }
            });
        }
        return this;
    }

    /**
     * 模拟沉浸式用到。参数设置为0。
     */
    public BaseActivity setStatusLayoutParams(LinearLayout.LayoutParams layoutParams) {
        if (showTitleBar()) {
            // The params must suit vStatus's parent; resetStatusHeight treats them as
            // LinearLayout.LayoutParams.
            vStatus.setLayoutParams(layoutParams);
        }
        return this;
    }

    /**
     * 沉浸式用到 需要重新设置llparent 高度
     */
    public BaseActivity setStatusHeight() {
        if (showTitleBar()) {
            BarUtil.setHeightToStatus(this, vStatus);
            // The bar grows by the status bar height so its content sits below the status bar. For
            // example, 150 px for 50 dp plus a 72 px status bar gives 222 px. The copy constructor
            // keeps llParent's FrameLayout gravity and margins.
            int barHeight = DisplayUtils.dip2px(this, 50) + BarUtil.getStatusBarHeight(this);
            FrameLayout.LayoutParams layoutParamsLlParent = new FrameLayout.LayoutParams((FrameLayout.LayoutParams) llParent.getLayoutParams());
            layoutParamsLlParent.height = barHeight;
            llParent.setLayoutParams(layoutParamsLlParent);
        }
        return this;
    }

    /**
     * 重新设置statushiehgt 以及llparent高度
     */
    public BaseActivity resetStatusHeight() {
        // Reverses setStatusHeight: the status spacer gets height 0 and llParent wraps its content
        // again.
        if (showTitleBar()) {
            LinearLayout.LayoutParams layoutParamsVStatus = new LinearLayout.LayoutParams((LinearLayout.LayoutParams) vStatus.getLayoutParams());
            layoutParamsVStatus.height = 0;
            vStatus.setLayoutParams(layoutParamsVStatus);
            FrameLayout.LayoutParams layoutParamsLlParent = new FrameLayout.LayoutParams((FrameLayout.LayoutParams) llParent.getLayoutParams());
            layoutParamsLlParent.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            llParent.setLayoutParams(layoutParamsLlParent);
        }
        return this;
    }

    /**
     * 展示分割线
     */
    public BaseActivity setShowLine() {
        if (showTitleBar()) {
            vLine.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * 隐藏分割线
     */
    public BaseActivity setHideLine() {
        if (showTitleBar()) {
            vLine.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 设置透明的矩形去。
     */
    public BaseActivity setTransparentToolBar() {
        if (showTitleBar()) {
            rlBar.setBackgroundColor(getColorRes(R.color.transparent));
        }
        return this;
    }

    /**
     * 设置背景图片。
     *
     * @param mipmapId 图片id
     */
    public BaseActivity setMipmapBar(int mipmapId) {
        if (showTitleBar()) {
            // The background image is sized to status bar plus 50 dp so it also covers the area
            // behind the status bar; the existing params object is changed in place.
            rlBar.setBackgroundColor(getColorRes(R.color.transparent));
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivToolBarBackground.getLayoutParams();
            layoutParams.height = BarUtil.getStatusBarHeight(this) + DisplayUtils.dip2px(this, 50);
            ivToolBarBackground.setLayoutParams(layoutParams);
            ivToolBarBackground.setBackgroundResource(mipmapId);
        }
        return this;
    }

    /**
     * 重置标题栏背景。
     */
    public BaseActivity resetMipmapBar() {
        if (showTitleBar()) {
            // Reverses setMipmapBar: the image height goes back to 50 dp and a color_ffffff fill
            // replaces the image.
            rlBar.setBackgroundColor(getColorRes(R.color.transparent));
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivToolBarBackground.getLayoutParams();
            layoutParams.height = DisplayUtils.dip2px(this, 50);
            ivToolBarBackground.setLayoutParams(layoutParams);
            ivToolBarBackground.setBackgroundColor(getColorRes(R.color.color_ffffff));
        }
        return this;
    }

    /**
     * Lives in the include_shadow frame rather than the bar, yet showShadow and hideShadow still
     * act only when showTitleBar is true.
     */
    private View vShadow;//立体阴影区域

    /**
     * 显示立体阴影区域
     */
    public BaseActivity showShadow() {
        if (showTitleBar()) {
            vShadow.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * 隐藏立体阴影区域
     */
    public BaseActivity hideShadow() {
        if (showTitleBar()) {
            vShadow.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 是否显示标题栏 false 标题栏什么东西都不显示
     */
    protected abstract boolean showTitleBar();

    /**
     * 添加布局
     */
    @LayoutRes
    protected abstract int attachLayoutRes();

    /**
     * Called once from onCreate after initToolbar and before initData and initListener, and only
     * when attachLayoutRes is non-zero.
     */
    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initListener();

    /**
     * 获取返回按钮
     */
    public ReturnButton getRbLeft(){
        return rbLeft;
    }

    /**
     * 获取标题右边
     */
    public TextView getTvRight() {
        return tvRight;
    }

    /**
     * 获取标题栏布局
     */
    public RelativeLayout getRlBar() {
        return rlBar;
    }

    /**
     * 获取最后面的返回图标
     */
    public FrameLayout getFlBar() {
        return flBar;
    }

    /**
     * Only replaces the stored reference; the view tree is left unchanged.
     */
    public void setFlBar(FrameLayout flBar) {
        this.flBar = flBar;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        // A launch rejected as a repeat is dropped silently, so no activity starts and no result
        // comes back.
        if (checkDoubleClick(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    /**
     * 同一目标在500毫秒内重复跳转时返回false
     */
    protected boolean checkDoubleClick(Intent intent) {
        // The repeat key is the target class name, or else the intent action. An intent with
        // neither is always allowed and is not recorded.
        String clickTag;
        if (intent.getComponent() != null) {
            clickTag = intent.getComponent().getClassName();
        } else if (intent.getAction() != null) {
            clickTag = intent.getAction();
        } else {
            return true;
        }
        boolean result = true;
        // For example, launches of the same class at uptime 1000 and 1300 give 1000 >= 800, so the
        // second is blocked. The time is recorded even for blocked launches, so taps every 300 ms
        // keep being blocked.
        if (clickTag.equals(mActivityJumpTag) && mClickTime >= SystemClock.uptimeMillis() - 500L) {
            result = false;
        }
        mActivityJumpTag = clickTag;
        mClickTime = SystemClock.uptimeMillis();
        return result;
    }
}
