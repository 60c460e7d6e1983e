/*
 * Robolectric tests of the withdrawal form against a stub server, each logged in as a member whose
 * form shows a balance of 1280.50 and two bank cards. The form helper opens the form and lays out
 * the card list so rows can be tapped. The submit helper enters an amount and presses submit.
 * Tests check toasts, whether the form finishes, the page it starts next, and, by opening a fresh
 * form, the balance or card count the server now reports.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.withdraw_new.withdraw_commit;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mivoto.doupinmanager.Backend;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.mvp.ui.activity.withdraw.withdra_commit_success.WithDrawlCommitSuccessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WithDrawlCommitApplyActivityTest {

    /**
     * Kept so a test can tell the stub server to drop its answer to one request.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // Each test starts logged in as this member, whose seeded balance and cards the assertions
        // expect.
        Backend.loginAs("13800000001");
    }

    /** Opens the form and waits for the balance and the two seeded cards, laid out to tap. */
    private static WithDrawlCommitApplyActivity form(String balance) {
        WithDrawlCommitApplyActivity form = Robolectric.buildActivity(WithDrawlCommitApplyActivity.class).setup().get();
        RecyclerView cards = form.findViewById(R.id.recycler_bankcar_list);
        // The whole label is compared, prefix and "元" suffix included, so the balance must come
        // through with two decimals, as in 1280.50.
        Backend.waitFor(() -> ((TextView) form.findViewById(R.id.tv_withdraw_money)).getText().toString().equals("可提现金额：" + balance + "元")
                && cards.getAdapter().getItemCount() == 2);
        // A RecyclerView under Robolectric creates no row views until it is measured and laid out,
        // so getChildAt would return null without this; 720 by 2000 pixels is enough room for both
        // seeded rows.
        cards.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 720, 2000);
        return form;
    }

    private static void submit(WithDrawlCommitApplyActivity form, String amount) {
        ((EditText) form.findViewById(R.id.edit_withdraw_money)).setText(amount);
        form.findViewById(R.id.tv_withdraw_submitted).performClick();
        // Bound clicks are ignored until the main thread has run once since the last one.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void withdrawalToATickedCardLowersTheBalanceAndShowsTheSuccessPage() {
        WithDrawlCommitApplyActivity form = form("1280.50");
        RecyclerView cards = form.findViewById(R.id.recycler_bankcar_list);
        assertEquals("招商银行", ((TextView) cards.getChildAt(0).findViewById(R.id.tv_bankName)).getText().toString());
        // Ticks the first card, which the line above shows is the 招商银行 card.
        cards.getChildAt(0).findViewById(R.id.item_check).performClick();
        submit(form, "100");
        // The form finishing is what marks the submission as accepted; the toast is checked only
        // after that.
        Backend.waitFor(form::isFinishing);
        assertEquals("提交成功,等待审核", ShadowToast.getTextOfLatestToast());

        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(WithDrawlCommitSuccessActivity.class.getName(), next.getComponent().getClassName());
        // Builds the success page from the exact intent the form started, so it gets the same
        // extras the form put there.
        WithDrawlCommitSuccessActivity success = Robolectric.buildActivity(WithDrawlCommitSuccessActivity.class, next).setup().get();
        assertEquals("提现申请已提交，预计1-3个工作日到账", ((TextView) success.findViewById(R.id.tv_success_desc)).getText().toString());
        RecyclerView banners = success.findViewById(R.id.recycler_link);
        Backend.waitFor(() -> banners.getAdapter().getItemCount() == 2);

        // A fresh form showing 1180.50 means the server took the 100 off: 1280.50 − 100 = 1180.50.
        form("1180.50");
    }

    @Test
    public void withdrawalWhoseAnswerIsLostIsNotSentAgain() {
        WithDrawlCommitApplyActivity form = form("1280.50");
        ((RecyclerView) form.findViewById(R.id.recycler_bankcar_list)).getChildAt(0).findViewById(R.id.item_check).performClick();
        // Only the answer to this one request is dropped, so the form sees a failure while the
        // server has still handled the withdrawal.
        server.cutNextAnswer("member-service/v2/secure/withdrawal/app/withdrawal");
        submit(form, "100");
        Backend.waitFor(() -> "网络异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        // 1180.50 rather than 1080.50 shows the withdrawal was applied once, so the form did not
        // send it again after the failure.
        form("1180.50");
    }

    @Test
    public void formRefusesAnEmptyAmountOneAboveTheBalanceAndNoTickedCard() {
        WithDrawlCommitApplyActivity form = form("1280.50");
        submit(form, "");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // 1281 is above 1280.50; the refusal toast prints the balance as 1280.5, without the
        // trailing zero that the header label shows.
        submit(form, "1281");
        assertEquals("可提现金额1280.5元", ShadowToast.getTextOfLatestToast());
        // 1280 is within the balance, so the check still failing is the card, since this test
        // ticks none.
        submit(form, "1280");
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void deletingACardAfterConfirmingRemovesItHereAndOnTheServer() {
        WithDrawlCommitApplyActivity form = form("1280.50");
        RecyclerView cards = form.findViewById(R.id.recycler_bankcar_list);
        // Taps the first row's delete control, which opens a confirmation dialog; the next line
        // presses its confirm button.
        cards.getChildAt(0).findViewById(R.id.tv_delect).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        Backend.waitFor(() -> cards.getAdapter().getItemCount() == 1);

        // A newly opened form loads the cards again, so seeing one card here shows the deletion
        // reached the server, not only this form's adapter.
        WithDrawlCommitApplyActivity reopened = Robolectric.buildActivity(WithDrawlCommitApplyActivity.class).setup().get();
        RecyclerView left = reopened.findViewById(R.id.recycler_bankcar_list);
        Backend.waitFor(() -> left.getAdapter().getItemCount() == 1);
    }
}
