/*
 * Base activity over RxAppCompatActivity that sets status and navigation bar styles through
 * ImmersionBar, copies the launching intent's extras into baseBundle, and provides a loading
 * dialog that is built lazily and reused. It also offers fragment switching by hide and show, and
 * hides the keyboard on touches outside the focused EditText. onCreate runs initImmersionBar and
 * then getBundle right after the framework call. Since BaseActivity's onCreate calls super first,
 * both finish before its layout setup.
 */
package com.lanvibex.baselibs.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.lanvibex.baselibs.R;
import com.lanvibex.baselibs.widget.LoadingDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class UiBaseActivity extends RxAppCompatActivity {
    protected LoadingDialog loadingDialog_ui;
    protected Bundle baseBundle;
    /**
     * Style codes accepted by setStateBarUi; setUi returns STATUS_BAR_LIGHT_MODE by default.
     */
    protected final int TRANSPARENCY_BAR = 0;
    protected final int SET_STATUS_BAR_COLOR = 1;
    protected final int STATUS_BAR_LIGHT_MODE = 2;
    protected final int STATUS_BAR_DARK_MODE = 3;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initImmersionBar();
        getBundle();
    }

    private Fragment[] fragments;

    /**
     * 切换Fragment
     *
     * @param lastIndex 上个Fragment 的索引值
     * @param index     需要切换的 Fragment 的索引值
     */
    private void switchFragment(int lastIndex, int index) {
        // Hides the last fragment and shows the target. The target is added to the getFragmentId
        // container only the first time, so fragments keep their state instead of being recreated.
        // For example, going 0 to 1 hides fragments[0] and adds then shows fragments[1]. Both
        // indices must lie within fragments.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(fragments[lastIndex]);
        if (!fragments[index].isAdded()) {
            transaction.add(getFragmentId(), fragments[index]);
        }
        // commitAllowingStateLoss lets the switch happen after state is saved, but that switch is
        // not restored if the activity is recreated.
        transaction.show(fragments[index]).commitAllowingStateLoss();
    }

    protected Fragment[] getFragments() {
        return null;
    }

    protected int getFragmentId() {
        return 0;
    }

    /**
     * Color resource used only by the SET_STATUS_BAR_COLOR style.
     */
    protected int setStateBarColor() {
        return R.color.transparent_75;
    }

    protected int setUi() {
        return STATUS_BAR_LIGHT_MODE;
    }

    /**
     * 加载 Dialog
     */
    public void startLoadingDialog() {
        // The dialog is built once, cannot be cancelled by back or an outside touch, and is reused
        // on later calls.
        if (loadingDialog_ui == null) {
            LoadingDialog.Builder loadBuilder=new LoadingDialog.Builder(this)
                    .setMessage("加载中...")
                    .setCancelable(false)
                    .setCancelOutside(false);
            loadingDialog_ui=loadBuilder.create();
        }
        // Showing a dialog on a finishing activity can fail with a bad window token, so the show
        // is skipped.
        if (!this.isFinishing()) {
            loadingDialog_ui.show();
        }
    }

    /**
     * 关闭 Dialog
     */
    public void stopLoadingDialog() {
        // Does nothing when no dialog was built, when it is not showing, or while the activity is
        // finishing.
        if (loadingDialog_ui != null && loadingDialog_ui.isShowing()) {
            if (!this.isFinishing()) {
                loadingDialog_ui.dismiss();
            }
        }
    }

    /**
     * 状态栏处理
     *
     * @param stateBarUi TRANSPARENCY_BAR
     *                   SET_STATUS_BAR_COLOR
     *                   STATUS_BAR_LIGHT_MODE
     *                   STATUS_BAR_DARK_MODE
     */
    private void setStateBarUi(int stateBarUi) {
        switch (stateBarUi) {
            case TRANSPARENCY_BAR:
                ImmersionBar.with(this)
                        .transparentStatusBar()
                        .init();
                break;
            case SET_STATUS_BAR_COLOR:
                ImmersionBar.with(this)
                        .fitsSystemWindows(true)
                        .statusBarColor(setStateBarColor())
                        .init();
                break;
            case STATUS_BAR_LIGHT_MODE:
                ImmersionBar.with(this)
                        .fitsSystemWindows(true)
                        .statusBarColor(R.color.color_ffffff)
                        .statusBarDarkFont(true, 0.2f)
                        .statusBarColorTransform(R.color.color_ffffff)
                        .navigationBarColor(R.color.color_ffffff)
                        .navigationBarDarkIcon(true, 1f)
                        .init();
                break;
            case STATUS_BAR_DARK_MODE:
                ImmersionBar.with(this)
                        .fitsSystemWindows(true)
                        .statusBarColor(R.color.color_000000)
                        .statusBarDarkFont(false)
                        .init();
                break;
            default:
                new RuntimeException("The status bar does not change.");
                break;
        }
    }

    /**
     * 初始化状态栏与导航栏样式
     */
    protected void initImmersionBar() {
        // The default style for every activity: white bars, with autoDarkModeEnable switching to
        // dark icons on light colors. Subclasses override it to change the style.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColorInt(Color.WHITE)
                .navigationBarColorInt(Color.WHITE)
                .autoDarkModeEnable(true, 0.2f)
                .init();
    }

    protected void getBundle() {
        Intent intent = this.getIntent();
        baseBundle = intent.getExtras();
        // Afterwards baseBundle is never null; with no extras it is an empty Bundle, so reads
        // return defaults.
        if(baseBundle==null){
            baseBundle=new Bundle();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public Toast mToast;
    public Toast mToastLong;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. The keyboard hides when a focused EditText is touched
        // outside its bounds, unless its tag is "send". isShouldHideInput must be checked first,
        // because it rejects a null view and isNotSendTag dereferences v.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev) && isNotSendTag(v)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isNotSendTag(View v) {
        // For example, a focused EditText tagged "send" keeps the keyboard open when the user taps
        // elsewhere.
        if (v.getTag() == null || !v.getTag().equals("send")) {
            return true;
        }
        return false;
    }

    private Boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            // The bounds are in window coordinates and the checks are strict, so a touch exactly
            // on an edge counts as outside. For example, an EditText at (100,200) sized 300 by 80
            // spans 100 to 400 across and 200 to 280 down, so a tap at (250,300) returns true.
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditText上，和用户用轨迹球选择其他的焦点
        return false;
    }

    /**
     * 多种隐藏软件盘方法的其中一种
     */
    public void hideSoftInput(IBinder token) {
        // A null token, as from a detached view, is ignored; HIDE_NOT_ALWAYS does not hide a
        // keyboard that was opened with SHOW_FORCED.
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 改变状态栏字体颜色
     */
    public void statusBarLightMode() {
        // reset clears earlier ImmersionBar settings, so only a white status bar with dark icons
        // remains.
        ImmersionBar.with(this)
                .reset()
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_ffffff)//修改状态栏颜色为白色
                .statusBarDarkFont(true, 0.2f)//状态栏字体是深色
                .init();
    }

    /**
     * 头部背景图布局，设置状态栏透明 图标黑色模式
     */
    public void transparencyBar() {
        // fullScreen with transparent bars lets a header image draw behind both bars.
        ImmersionBar.with(this)
                .reset()
                .fullScreen(true)
                .transparentStatusBar()
                .transparentNavigationBar()
                .statusBarDarkFont(true, 0.2f) //状态栏字体是深色，不写默认为亮色
                .navigationBarDarkIcon(true, 0.2f) //虚拟导航键图标是深色，不写默认为亮色
                .init();
    }

    public void setViewHeight(View view, int height) {
        // The view must already have layout params, such as from being added to a parent, or
        // getLayoutParams returns null.
        ViewGroup.LayoutParams vParams = view.getLayoutParams();
        vParams.height = height;
        view.setLayoutParams(vParams);
    }
}
