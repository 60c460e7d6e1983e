/*
 * Robolectric tests of the management centre screen. Before each test, setUp starts the backend
 * and logs one member in. Most tests go through open(), which builds the activity and waits until
 * both the balance and the version prompt have arrived, since both answers come asynchronously.
 * The small helpers read a view's text, click and then drain the main looper, and take the next
 * screen started either by the activity or by the application context. The tests cover the profile
 * and earnings figures, the constants stored in SharedUtil, copying the invitation code, the
 * privilege grid, exiting on a second back press, the popup menu's about and logout entries,
 * forced logout on a rejected token, the update prompt and the privileges introduction.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.management_center;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvibex.baselibs.utils.SharedUtil;
import com.mivoto.doupinmanager.Backend;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.mvp.ui.activity.earnings.my_earnings.MyEarningsActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.equity_card_package.EquityCardPackageActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.equity_introduce.EquityIntroduceActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.login.LoginActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.my_fans.MyFansActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.x5_webview.X5WebViewActivity;
import com.mivoto.doupinmanager.util.DouPinUserUtil;
import com.mivoto.doupinmanager.widget.dialog.CommonlyDefaultDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ManagementCenterActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // Logs in the member whose seeded profile and account the assertions expect.
        // rejectedTokenForcesLogout overwrites this token afterwards.
        Backend.loginAs("13800000001");
    }

    /**
     * Opens the centre once its balance shows and the update check has offered the newer version:
     * that answer comes on a thread of its own, and is not left to come after the test.
     */
    private static ManagementCenterActivity open() {
        // setup() takes the activity through create, start and resume, so its requests are already
        // sent when the wait begins.
        ManagementCenterActivity center = Robolectric.buildActivity(ManagementCenterActivity.class).setup().get();
        // Both conditions must hold in one poll. The balance alone can arrive before the update
        // dialog exists, and newerVersionOnTheServerIsOffered reads the latest alert dialog
        // without waiting.
        Backend.waitFor(() -> "1280.50".equals(text(center, R.id.tv_account_balance))
                && ShadowAlertDialog.getLatestAlertDialog() != null);
        return center;
    }

    private static String text(android.app.Activity activity, int id) {
        // The cast means an id that is missing or not a TextView fails with an exception rather
        // than returning an empty string.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(View view) {
        view.performClick();
        // Idling after performClick runs whatever the click posted, such as a toast, a dismissal
        // or a started screen, before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    private static String nextStarted(android.app.Activity from) {
        // getNextStartedActivity consumes the queued intent, so repeated calls see successive
        // starts. When nothing was started it returns null and this line throws.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /** The screen started from the application context (as the logouts do). */
    private static String startedByApp() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsProfileAccountAndStoresTheConstants() throws Exception {
        ManagementCenterActivity center = open();
        assertEquals("邀请码：DP1001", text(center, R.id.tv_invitation_code));
        // The expected earnings come from the server's own account answer, formatted to two
        // decimals, so the test does not repeat the seeded amounts.
        JsonObject account = Backend.get("member-service/v2/secure/memberAccount/app/findByMemberId?memberId=m1001")
                .getAsJsonObject("return_data");
        assertEquals(String.format("%.2f", account.get("todaySum").getAsDouble()), text(center, R.id.tv_today_earnings));
        assertEquals(String.format("%.2f", account.get("monthSum").getAsDouble()), text(center, R.id.tv_month_earnings));
        assertEquals(View.VISIBLE, center.findViewById(R.id.img_estate_medal).getVisibility());
        String[] keys = {"retailer_withdraw_desc", "xinBaoH5SignUrl", "WithdrawApplySuccessDesc", "WithdrawInputDesc"};
        // The constants arrive through requests that open() does not wait for. The wait therefore
        // holds until the bank card count differs from its -1 default and all four strings are
        // non-empty.
        Backend.waitFor(() -> SharedUtil.read("defaultBankCardNum", -1) != -1
                && !SharedUtil.read(keys[0], "").isEmpty() && !SharedUtil.read(keys[1], "").isEmpty()
                && !SharedUtil.read(keys[2], "").isEmpty() && !SharedUtil.read(keys[3], "").isEmpty());
        assertEquals(3, (int) SharedUtil.read("defaultBankCardNum", -1));
        assertEquals("每月可提现，1-3个工作日到账", SharedUtil.read(keys[0], ""));
        assertEquals("https://www.shop.example/vue/#/signDone", SharedUtil.read(keys[1], ""));
        assertEquals("提现申请已提交，预计1-3个工作日到账", SharedUtil.read(keys[2], ""));
        assertEquals("单笔提现金额不低于1元", SharedUtil.read(keys[3], ""));
    }

    @Test
    public void copiesTheInvitationCode() {
        ManagementCenterActivity center = open();
        // The label shows the code with a prefix, while the clipboard must receive only the bare
        // code.
        click(center.findViewById(R.id.tv_copy_invitation_code));
        ClipboardManager clipboard = (ClipboardManager) center.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("DP1001", clipboard.getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privilegeGridOpensItsScreens() {
        ManagementCenterActivity center = open();
        RecyclerView grid = center.findViewById(R.id.recycler_privilege);
        Class<?>[] screens = {MyEarningsActivity.class, EquityCardPackageActivity.class, MyFansActivity.class};
        // Positions 0 to 2 each start one screen. nextStarted consumes each intent, so each
        // assertion sees only the start caused by its own click.
        for (int i = 0; i < screens.length; i++) {
            grid.findViewHolderForAdapterPosition(i).itemView.performClick();
            assertEquals(screens[i].getName(), nextStarted(center));
        }
        // Position 3 starts no screen and only shows a toast.
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backTwiceExits() {
        ManagementCenterActivity center = open();
        // The first back press only toasts and keeps the activity alive. The second, sent straight
        // after, finishes it.
        center.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次返回键退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(center.isFinishing());
        center.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(center.isFinishing());
    }

    @Test
    public void aboutUsOpensTheAboutPage() {
        ManagementCenterActivity center = open();
        click(center.ivRight);
        // The right-hand icon shows a PopupWindow, and it is found through the application's
        // shadow as the latest one.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.ll_about));
        // Picking a menu entry also dismisses the menu.
        assertFalse(popup.isShowing());
        Intent intent = shadowOf(center).getNextStartedActivity();
        assertEquals(X5WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("关于我们", intent.getStringExtra("title"));
        assertEquals("https://www.app-host.example/vue/#/article?code=zg_aboutus", intent.getStringExtra("url"));
    }

    @Test
    public void logOutAfterConfirmClearsTheSession() {
        ManagementCenterActivity center = open();
        click(center.ivRight);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_log_out));
        Dialog confirm = null;
        // Several dialogs may be shown at once, including the update prompt from open(), so the
        // loop keeps the last CommonlyDefaultDialog it meets.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            confirm = dialog instanceof CommonlyDefaultDialog ? dialog : confirm;
        }
        assertEquals("真的要退出登录？", ((TextView) confirm.findViewById(R.id.tv_prompt_content)).getText().toString());
        // Confirming clears the session: the token and member id read back as empty, and
        // memberType reads 0 rather than the -1 default, so it is written rather than removed.
        click(confirm.findViewById(R.id.submit));
        assertTrue(center.isFinishing());
        assertEquals("", SharedUtil.read("access_token", ""));
        assertEquals("", SharedUtil.read("memberId", ""));
        assertEquals(0, (int) SharedUtil.read("memberType", -1));
        assertEquals(LoginActivity.class.getName(), startedByApp());
    }

    @Test
    public void rejectedTokenForcesLogout() {
        // The token is replaced before the activity is built, so its first authenticated request
        // is rejected. open() is not used here because no balance ever arrives.
        DouPinUserUtil.setAccess_token("expired");
        ManagementCenterActivity center = Robolectric.buildActivity(ManagementCenterActivity.class).setup().get();
        Backend.waitFor(() -> center.isFinishing());
        assertEquals("", SharedUtil.read("access_token", ""));
        assertEquals(LoginActivity.class.getName(), startedByApp());
    }

    @Test
    public void newerVersionOnTheServerIsOffered() {
        open();
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches views whose text contains the prompt, so exactly one match
        // shows that the newer version number was offered.
        ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()
                .findViewsWithText(found, "是否升级到1.1.0版本？", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }

    @Test
    public void privilegesIntroductionOpens() {
        ManagementCenterActivity center = open();
        click(center.findViewById(R.id.ll_enjoy_privileges));
        Intent intent = shadowOf(center).getNextStartedActivity();
        // The started intent is built into the real introduction activity, so the test checks the
        // title that screen shows, not just the extras.
        EquityIntroduceActivity intro = Robolectric.buildActivity(EquityIntroduceActivity.class, intent).setup().get();
        assertEquals("权益介绍", text(intro, R.id.tv_title));
    }
}
