/*
 * Connects LoginActivity to its layout. The constructor finds each required view by id under the
 * given root, stores it in the matching activity field, and attaches onClick1 to the three
 * clickable views through ButterKnife's DebouncingOnClickListener. A missing view, or one of the
 * wrong type, raises an exception whose message names the field. unbind undoes all of this and may
 * be called only once.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvibex.baselibs.widget.EditTextLoginPhone;
import com.mivoto.doupinmanager.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View tvLoginGetCodeView;

  private View btnPhoneLoginView;

  private View imgCloseView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.imgLoginSelect = Utils.findRequiredViewAsType(source, R.id.img_login_select, "field 'imgLoginSelect'", ImageView.class);
    target.imgLoginPhonePicture = Utils.findRequiredViewAsType(source, R.id.img_login_phone_picture, "field 'imgLoginPhonePicture'", ImageView.class);
    target.editLoginInputPhone = Utils.findRequiredViewAsType(source, R.id.edit_login_input_phone, "field 'editLoginInputPhone'", EditTextLoginPhone.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.imgLoginVerifyPicture = Utils.findRequiredViewAsType(source, R.id.img_login_verify_picture, "field 'imgLoginVerifyPicture'", ImageView.class);
    target.editLoginCode = Utils.findRequiredViewAsType(source, R.id.edit_login_code, "field 'editLoginCode'", EditText.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.tv_login_get_code, "field 'tvLoginGetCode' and method 'onClick1'");
    target.tvLoginGetCode = Utils.castView(view, R.id.tv_login_get_code, "field 'tvLoginGetCode'", TextView.class);
    // Kept in a field so unbind can detach the listener even after the activity's own field has
    // been set to null.
    tvLoginGetCodeView = view;
    // The debouncing listener drops repeated clicks that arrive before it re-enables itself, which
    // stops a quick double tap from sending two code or login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phone_login, "field 'btnPhoneLogin' and method 'onClick1'");
    target.btnPhoneLogin = Utils.castView(view, R.id.btn_phone_login, "field 'btnPhoneLogin'", Button.class);
    btnPhoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.tvIssue = Utils.findRequiredViewAsType(source, R.id.tv_issue, "field 'tvIssue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onClick1'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Setting target to null below makes a second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLoginSelect = null;
    target.imgLoginPhonePicture = null;
    target.editLoginInputPhone = null;
    target.view1 = null;
    target.imgLoginVerifyPicture = null;
    target.editLoginCode = null;
    target.view2 = null;
    target.tvLoginGetCode = null;
    target.btnPhoneLogin = null;
    target.tvIssue = null;
    target.imgClose = null;

    // Listeners are removed because the anonymous listeners capture the activity, and a view that
    // outlives the binding would otherwise keep it reachable.
    tvLoginGetCodeView.setOnClickListener(null);
    tvLoginGetCodeView = null;
    btnPhoneLoginView.setOnClickListener(null);
    btnPhoneLoginView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
