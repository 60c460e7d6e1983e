package com.mivoto.doupinmanager.mvp.ui.activity.login;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanvibex.baselibs.utils.SharedUtil;
import com.mivoto.doupinmanager.Backend;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.mvp.ui.activity.management_center.ManagementCenterActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.x5_webview.X5WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private StubServer server;
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private TextView view(int id) {
        return login.findViewById(id);
    }

    /** Taps a bound view; idling lets ButterKnife take the next tap. */
    private void click(int id) {
        view(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Types the phone and asks for a code; returns the code the server made. */
    private String requestCode(String mobile) {
        view(R.id.edit_login_input_phone).setText(mobile);
        click(R.id.tv_login_get_code);
        Backend.waitFor(() -> server.codeFor(mobile) != null && view(R.id.tv_login_get_code).getText().toString().startsWith("重新发送"));
        return server.codeFor(mobile);
    }

    private void loginWith(String code) {
        view(R.id.edit_login_code).setText(code);
        click(R.id.btn_phone_login);
    }

    @Test
    public void codeRequestStartsTheCountdown() {
        requestCode("13800000001");
        TextView label = view(R.id.tv_login_get_code);
        assertEquals("重新发送(60s)", label.getText().toString());
        assertFalse(label.isClickable());
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals("发送验证码", label.getText().toString());
        assertTrue(label.isClickable());
    }

    @Test
    public void phoneIsCheckedBeforeAnyRequest() {
        click(R.id.tv_login_get_code);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        view(R.id.edit_login_input_phone).setText("1380000000");
        click(R.id.tv_login_get_code);
        assertEquals("请输入正确格式的手机号！", ShadowToast.getTextOfLatestToast());
        assertNull(server.codeFor("1380000000"));
    }

    @Test
    public void rightCodeLogsInAndOpensTheManagementCenter() {
        loginWith(requestCode("13800000001"));
        Backend.waitFor(() -> login.isFinishing());
        assertEquals(ManagementCenterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SharedUtil.read("access_token", "").isEmpty());
        assertEquals("m1001", SharedUtil.read("memberId", ""));
        assertEquals("DP1001", SharedUtil.read("Invitation_code", ""));
        assertEquals(3, (int) SharedUtil.read("memberType", -1));
    }

    @Test
    public void emptyOrWrongCodeIsRefused() throws Exception {
        String code = requestCode("13800000001");
        loginWith("");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        loginWith(code.equals("111111") ? "222222" : "111111");
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", SharedUtil.read("access_token", ""));
    }

    @Test
    public void unknownUserClearsTheInputs() {
        loginWith(requestCode("13900000009"));
        Backend.waitFor(() -> view(R.id.edit_login_input_phone).getText().length() == 0);
        assertEquals("", view(R.id.edit_login_code).getText().toString());
        assertFalse(login.isFinishing());
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        Spanned text = (Spanned) view(R.id.tv_issue).getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[1].onClick(view(R.id.tv_issue));
        assertEquals("隐私权政策", shadowOf(login).getNextStartedActivity().getStringExtra("title"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // a second start of one screen within 500 ms is dropped
        links[0].onClick(view(R.id.tv_issue));
        Intent intent = shadowOf(login).getNextStartedActivity();
        X5WebViewActivity page = Robolectric.buildActivity(X5WebViewActivity.class, intent).setup().get();
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("https://www.shop.example/vue/#/article?code=zg_user_agreement",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
