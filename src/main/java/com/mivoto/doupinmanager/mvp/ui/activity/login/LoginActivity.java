/*
 * Phone-number and SMS-code login screen. Taps go through onClick1, which checks the input locally
 * and only then asks LoginPresenter to send a code or to log in. The presenter answers through the
 * LoginContract.View callbacks: startCodeTimer, loginSuccess and loginFailure. The agreement
 * sentence under the form is a SpannableString whose two bracketed titles are touchable spans that
 * open an in-app web page. A countdown timer is created for each accepted code request and
 * cancelled in onDestroy.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvibex.baselibs.rx.BaseObserver;
import com.lanvibex.baselibs.widget.EditTextLoginPhone;
import com.qmuiteam.qmui.link.ITouchableSpan;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.base.BaseMvpActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.management_center.ManagementCenterActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.x5_webview.X5WebViewActivity;
import com.mivoto.doupinmanager.util.CodeTimerUtil;
import com.mivoto.doupinmanager.util.ValidationUtil;

public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {

    /**
     * Loading tip dialog, built in initData; the code here does not show or dismiss it.
     */
    private QMUITipDialog mDialog;

    @BindView(R.id.img_login_select)
    ImageView imgLoginSelect;
    @BindView(R.id.img_login_phone_picture)
    ImageView imgLoginPhonePicture;
    @BindView(R.id.edit_login_input_phone)
    EditTextLoginPhone editLoginInputPhone;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.img_login_verify_picture)
    ImageView imgLoginVerifyPicture;
    @BindView(R.id.edit_login_code)
    EditText editLoginCode;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_login_get_code)
    TextView tvLoginGetCode;
    @BindView(R.id.btn_phone_login)
    Button btnPhoneLogin;
    @BindView(R.id.tv_issue)
    TextView tvIssue;
    @BindView(R.id.img_close)
    ImageView imgClose;


    /**
     * Replaced by a new instance each time the server accepts a code request. It is null before
     * the first request and set back to null in onDestroy.
     */
    private CodeTimerUtil codeTimerUtil;
    /**
     * These four colors must be resolved before generateSp runs, because each span copies them
     * when it is constructed.
     */
    private int highlightTextNormalColor;
    private int highlightTextPressedColor;
    private int highlightBgNormalColor;
    private int highlightBgPressedColor;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @Override
    protected void initToolbar() {
        setLeftTvHide().setTitle("登录");
    }

    @Override
    protected boolean showTitleBar() {
        return true;
    }

    @Override
    protected void initData() {
        mDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
    }

    @Override
    protected void initListener() {
        // Resolved here, in a lifecycle callback, because ContextCompat.getColor needs the
        // activity's context, which is not attached while field initialisers run.
        this.highlightTextNormalColor = ContextCompat.getColor(this, R.color.color_6d8bff);
        this.highlightTextPressedColor = ContextCompat.getColor(this, R.color.color_6d8bff);
        this.highlightBgNormalColor = ContextCompat.getColor(this, R.color.color_ffffff);
        this.highlightBgPressedColor = ContextCompat.getColor(this, R.color.color_ffffff);

        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan objects, so
        // the two titles would not respond.
        tvIssue.setMovementMethod(LinkMovementMethod.getInstance());
        tvIssue.setText(generateSp("登录表示同意《用户协议》与《隐私权政策》"));
    }

    /**
     * Finds each title with indexOf and attaches one span to each match. Moving start to the end
     * of the match makes the search go forward and stop. For the sentence used here, 《用户协议》 is
     * found at index 6 and the span covers 6 to 12 (end exclusive); the next search starts at 12,
     * finds nothing, and the loop ends. A title that does not occur is left as plain text.
     */
    private SpannableString generateSp(String text) {

        String highlight1 = "《用户协议》";
        String highlight2 = "《隐私权政策》";
        SpannableString sp = new SpannableString(text);
        int start = 0;
        int index;
        while ((index = text.indexOf(highlight1, start)) > -1) {
            int end = index + highlight1.length();
            // Each anonymous span keeps its own agreement address and opens it in
            // X5WebViewActivity, passing the title text as the third argument.
            sp.setSpan(new QMUITouchableSpan(highlightTextNormalColor, highlightTextPressedColor,
                    highlightBgNormalColor, highlightBgPressedColor) {
                @Override
                public void onSpanClick(View widget) {
                    X5WebViewActivity.loadUrl(LoginActivity.this, "https://www.shop.example/vue/#/article?code=zg_user_agreement", "用户协议");
                }
            }, index, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            start = end;
        }

        // Reset to 0 because the second title is searched independently of the first. Here it
        // matches at 13 to 20, so the two spans do not overlap.
        start = 0;
        while ((index = text.indexOf(highlight2, start)) > -1) {
            int end = index + highlight2.length();
            sp.setSpan(new QMUITouchableSpan(highlightTextNormalColor, highlightTextPressedColor,
                    highlightBgNormalColor, highlightBgPressedColor) {
                @Override
                public void onSpanClick(View widget) {
                    X5WebViewActivity.loadUrl(LoginActivity.this, "https://www.shop.example/vue/#/article?code=zg_privacy", "隐私权政策");
                }
            }, index, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            start = end;
        }

        return sp;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public boolean getLoading() {
        return true;
    }

    @Override
    public synchronized void usetNotExist(int resultCode) {
        // Acts only on BaseObserver.USER_NOT_EXIST and clears both inputs so the user starts over.
        // The null check covers a callback that arrives after unbind has set the view fields to
        // null.
        if (resultCode == BaseObserver.USER_NOT_EXIST) {
            if (editLoginInputPhone != null) {
                editLoginInputPhone.setText("");
                editLoginCode.setText("");
            }
        }
    }

    @OnClick({R.id.btn_phone_login, R.id.tv_login_get_code, R.id.img_close})
    public void onClick1(View view) {
        if (view.getId() == R.id.btn_phone_login) {
            if (TextUtils.isEmpty(editLoginInputPhone.getText().toString().trim())) {
                showDefaultMsg("请输入手机号");
            } else {
                if (ValidationUtil.phoneValidation(editLoginInputPhone.getText().toString().trim()) && editLoginInputPhone.getText().toString().trim().length() == 11) {
                    if (TextUtils.isEmpty(editLoginCode.getText().toString().trim())) {
                        showDefaultMsg("请输入验证码");
                    } else {
                        mPresenter.phoneLogin(editLoginInputPhone.getText().toString().trim(), editLoginCode.getText().toString().trim());
                    }
                } else {
                    showDefaultMsg("请输入正确格式的手机号！");
                }
            }
        } else if (view.getId() == R.id.tv_login_get_code) {
            if (TextUtils.isEmpty(editLoginInputPhone.getText().toString().trim())) {
                showDefaultMsg("请输入手机号");
            } else {
                if (ValidationUtil.phoneValidation(editLoginInputPhone.getText().toString().trim()) && editLoginInputPhone.getText().toString().trim().length() == 11) {
                    mPresenter.sendValidateCode(editLoginInputPhone.getText().toString().trim());
                } else {
                    showDefaultMsg("请输入正确格式的手机号！");
                }
            }
        } else if (view.getId() == R.id.img_close) {
            // The close icon only clears both inputs; it does not leave the screen.
            editLoginInputPhone.setText("");
            editLoginCode.setText("");
        }
    }


    @Override
    public void startCodeTimer() {
        // Counts down 60000 ms in 1000 ms ticks, which is sixty one-second steps, shown on the
        // get-code TextView.
        codeTimerUtil = new CodeTimerUtil(this, tvLoginGetCode, 60000, 1000);
        codeTimerUtil.start();
    }

    @Override
    public void loginSuccess() {
        ManagementCenterActivity.goManagementCenter(this);
        // Finishing removes login from the back stack, so pressing Back in the management center
        // does not return here.
        finish();
    }

    @Override
    public void loginFailure() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a countdown still running so its ticks stop once the screen is destroyed.
        if (codeTimerUtil != null) {
            codeTimerUtil.cancel();
            codeTimerUtil = null;
        }

    }

    /**
     * A ClickableSpan that also implements QMUI's ITouchableSpan, so touch handling can set
     * mIsPressed through setPressed. updateDrawState then chooses the pressed or normal text and
     * background colors. It is an inner, non-static class, so each span keeps a reference to the
     * activity. Subclasses supply onSpanClick. The underline is off unless setIsNeedUnderline
     * turns it on.
     */
    public abstract class QMUITouchableSpan extends ClickableSpan implements ITouchableSpan {

        private boolean mIsNeedUnderline = false;
        @ColorInt
        private int mNormalTextColor;
        @ColorInt
        private int mPressedTextColor;
        @ColorInt
        private int mNormalBackgroundColor;
        @ColorInt
        private int mPressedBackgroundColor;

        private boolean mIsPressed;

        public QMUITouchableSpan(@ColorInt int mNormalTextColor, @ColorInt int mPressedTextColor,
                                 @ColorInt int mNormalBackgroundColor, @ColorInt int mPressedBackgroundColor
        ) {
            this.mNormalTextColor = mNormalTextColor;
            this.mPressedTextColor = mPressedTextColor;
            this.mNormalBackgroundColor = mNormalBackgroundColor;
            this.mPressedBackgroundColor = mPressedBackgroundColor;
        }

        @Override
        public final void onClick(View view) {
            if (ViewCompat.isAttachedToWindow(view)) {
                onSpanClick(view);
            }
        }


        @Override
        public void setPressed(boolean isPressed) {
            this.mIsPressed = isPressed;
        }

        public boolean isPressed() {
            return mIsPressed;
        }

        public void setIsNeedUnderline(boolean mIsNeedUnderline) {
            this.mIsNeedUnderline = mIsNeedUnderline;
        }

        public void setNormalTextColor(@ColorInt int normalTextColor) {
            this.mNormalTextColor = normalTextColor;
        }

        public int getNormalTextColor() {
            return mNormalTextColor;
        }

        public void setPressedTextColor(@ColorInt int pressedTextColor) {
            this.mPressedTextColor = pressedTextColor;
        }

        public int getPressedTextColor() {
            return mPressedTextColor;
        }

        public int getNormalBackgroundColor() {
            return mNormalBackgroundColor;
        }

        public int getPressedBackgroundColor() {
            return mPressedBackgroundColor;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Called each time the text is drawn, so a change to mIsPressed takes effect only when
            // the view redraws.
            ds.setColor(mIsPressed ? mPressedTextColor : mNormalTextColor);
            ds.bgColor = mIsPressed ? mPressedBackgroundColor : mNormalBackgroundColor;
            ds.setUnderlineText(mIsNeedUnderline);
        }

        public abstract void onSpanClick(View widget);
    }


    /**
     * Reads theme attributes with resolveRefs set to true, so references are followed to their
     * final value. The boolean result of resolveAttribute is not checked: an attribute missing
     * from the theme leaves the TypedValue at its defaults, where data is 0 and the float read
     * from it is 0.0.
     */
    public static class QMUIResHelper {

        public static float getAttrFloatValue(Context context, int attrRes) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(attrRes, typedValue, true);
            return typedValue.getFloat();
        }

        public static int getAttrColor(Context context, int attrRes) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(attrRes, typedValue, true);
            return typedValue.data;
        }
    }
}
