/*
 * Tests the withdraw hub and the screens it leads to, against the stub backend. The tests cover
 * the management centre entry and a preset withdrawal through the confirm screen that freezes the
 * amount and adds a record. They also cover a submission whose answer is cut, the open tab kept
 * through recreation, the balance check with the bind-card prompt, and the bank card list. hub()
 * builds the hub and waits for the apply tab's balance and its four preset amounts, apply() picks
 * a preset and taps apply, and started() waits for the next launched screen and checks it.
 * Robolectric records intents without launching their screens, so each follow-on activity is built
 * by hand from the captured intent.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.withdraw.can_withdraw;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mivoto.doupinmanager.Backend;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.mvp.ui.activity.management_center.ManagementCenterActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.withdraw.withdra_commit_success.WithDrawlCommitSuccessActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.withdraw.withdraw_add_bankcar.WithDrawlAddBankCarActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.withdraw.withdraw_commit.WithDrawlCommitActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.withdraw.withdrawl_mybankcard.WithDrawlMyBankCardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

import java.util.Collections;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older withdraw hub: apply tab, record tab, the confirm screen and my bank cards. */
@RunWith(RobolectricTestRunner.class)
public class WithDrawlActivityTest {

    /**
     * Kept from setUp so that a test can have the stub server cut one answer.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The backend starts before every test, and each test then logs in its own member.
        server = Backend.start();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Measures and lays out the RecyclerView at exactly 720 × 4000 px, so that it creates row
     * views and getChildAt returns something to click.
     */
    private static RecyclerView laidOut(View root, int id) {
        RecyclerView recycler = root.findViewById(id);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 720, 4000);
        return recycler;
    }

    /** The hub with its apply tab loaded: the balance shown and the preset amounts laid out. */
    private static WithDrawlActivity hub(ActivityController<WithDrawlActivity> controller, String balance) {
        // setup() takes the activity through create, start and resume, and the wait needs both the
        // expected balance text and four preset amounts in the adapter.
        WithDrawlActivity hub = controller.setup().get();
        View apply = hub.applyWithdrawFragment.getView();
        Backend.waitFor(() -> text(apply, R.id.tv_withdraw_balance).equals(balance)
                && ((RecyclerView) apply.findViewById(R.id.recycler_select_money)).getAdapter().getItemCount() == 4);
        return hub;
    }

    /** Picks a preset amount and taps apply. */
    private static void apply(WithDrawlActivity hub, int preset) {
        View apply = hub.applyWithdrawFragment.getView();
        // The preset is chosen by laid-out child index, and the looper is idled so the selection
        // takes effect before apply is tapped.
        laidOut(apply, R.id.recycler_select_money).getChildAt(preset).findViewById(R.id.tv).performClick();
        ShadowLooper.idleMainLooper();
        apply.findViewById(R.id.btn_apply_withdraw).performClick();
    }

    private static Intent started(Activity activity, Class<?> screen) {
        // Peeks first so that the wait does not consume the intent; getNextStartedActivity then
        // takes it, leaving any later intent for the next check.
        Backend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void accountBalanceBlockOfTheManagementCentreOpensTheHub() throws Exception {
        Backend.loginAs("13800000001");
        ManagementCenterActivity centre = Robolectric.buildActivity(ManagementCenterActivity.class).setup().get();
        // Clears intents started during setup, so the next one comes from the tap.
        shadowOf(centre).clearNextStartedActivities();
        centre.findViewById(R.id.ll_account_balance).performClick();
        started(centre, WithDrawlActivity.class);
    }

    @Test
    public void presetAmountGoesThroughTheConfirmScreenAndIsFrozenAndRecorded() throws Exception {
        Backend.loginAs("13800000001");
        ActivityController<WithDrawlActivity> controller = Robolectric.buildActivity(WithDrawlActivity.class);
        WithDrawlActivity hub = hub(controller, "1280.50");
        View applyTab = hub.applyWithdrawFragment.getView();
        assertEquals("已冻结提现金额0.00元", text(applyTab, R.id.tv_frozenAmount));
        // The first preset starts selected, while apply(hub, 1) chooses the second, which the
        // confirm screen shows as 200.0.
        assertTrue(laidOut(applyTab, R.id.recycler_select_money).getChildAt(0).findViewById(R.id.tv).isSelected());
        apply(hub, 1);

        // The bank name on the confirm screen arrives with a later load, so it is waited for
        // before submitting.
        WithDrawlCommitActivity confirm = Robolectric.buildActivity(WithDrawlCommitActivity.class, started(hub, WithDrawlCommitActivity.class)).setup().get();
        assertEquals("200.0", text(confirm.getWindow().getDecorView(), R.id.tv_withdraw_money));
        Backend.waitFor(() -> text(confirm.getWindow().getDecorView(), R.id.tv_bankName).equals("招商银行"));
        confirm.findViewById(R.id.tv_withdraw_submitted).performClick();
        // Submitting finishes the confirm screen and starts the success screen.
        Backend.waitFor(confirm::isFinishing);
        started(confirm, WithDrawlCommitSuccessActivity.class);

        // Pausing and resuming the hub brings fresh apply-tab values: 200.00 frozen and a balance
        // of 1280.50 − 200.00 = 1080.50.
        controller.pause().resume();
        Backend.waitFor(() -> text(applyTab, R.id.tv_frozenAmount).equals("已冻结提现金额200.00元"));
        assertEquals("1080.50", text(applyTab, R.id.tv_withdraw_balance));
        hub.findViewById(R.id.rb_withdrawal_record).performClick();
        // The record tab's fragment view may not exist until the tab is shown, so the wait checks
        // for null before reading its adapter.
        Backend.waitFor(() -> hub.withdrawalRecordFragment.getView() != null
                && ((RecyclerView) hub.withdrawalRecordFragment.getView().findViewById(R.id.recycler)).getAdapter().getItemCount() > 0);
        // The newest record is at row 0 and must be pending review for 200.00.
        View newest = laidOut(hub.withdrawalRecordFragment.getView(), R.id.recycler).getChildAt(0);
        assertEquals("审核中", text(newest, R.id.tv_statusMsg));
        assertEquals("200.00", text(newest, R.id.tv_amount));
    }

    @Test
    public void withdrawalWhoseAnswerIsLostIsNotSentAgain() throws Exception {
        Backend.loginAs("13800000001");
        WithDrawlActivity hub = hub(Robolectric.buildActivity(WithDrawlActivity.class), "1280.50");
        apply(hub, 1);
        WithDrawlCommitActivity confirm = Robolectric.buildActivity(WithDrawlCommitActivity.class, started(hub, WithDrawlCommitActivity.class)).setup().get();
        Backend.waitFor(() -> text(confirm.getWindow().getDecorView(), R.id.tv_bankName).equals("招商银行"));
        // The stub server cuts its answer to the next withdrawal call, so the app reports a
        // network error; a fresh hub still shows 1080.50, one 200 withdrawal, so the request was
        // sent only once.
        server.cutNextAnswer("member-service/v2/secure/withdrawal/app/withdrawal");
        confirm.findViewById(R.id.tv_withdraw_submitted).performClick();
        Backend.waitFor(() -> "网络异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        hub(Robolectric.buildActivity(WithDrawlActivity.class), "1080.50");
    }

    @Test
    public void recreatedHubShowsOnlyTheTabThatWasOpen() throws Exception {
        Backend.loginAs("13800000001");
        ActivityController<WithDrawlActivity> controller = Robolectric.buildActivity(WithDrawlActivity.class);
        hub(controller, "1280.50").findViewById(R.id.rb_withdrawal_record).performClick();
        // recreate() rebuilds the activity from saved state, and only the record fragment may be
        // visible in container fl_withdraw, so a restored apply fragment still showing would fail
        // the test.
        WithDrawlActivity hub = controller.recreate().get();
        assertEquals(Collections.<Fragment>singletonList(hub.withdrawalRecordFragment), hub.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment.getId() == R.id.fl_withdraw && !fragment.isHidden()).collect(Collectors.toList()));
    }

    @Test
    public void amountAboveTheBalanceIsRefusedAndAMemberWithoutCardsIsSentToBindOne() throws Exception {
        Backend.loginAs("13800000002");
        // This member has a balance of 300.00.
        WithDrawlActivity hub = hub(Robolectric.buildActivity(WithDrawlActivity.class), "300.00");
        // The third preset is above 300.00 and is refused by a toast, while the first passes that
        // check but leads to the prompt to bind a card.
        apply(hub, 2);
        assertEquals("可用金额不足  ", ShadowToast.getTextOfLatestToast());

        apply(hub, 0);
        // The loading dialog may be the latest one for a moment; wait for the prompt.
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_prompt_content) != null);
        Dialog bind = ShadowDialog.getLatestDialog();
        assertEquals("您还没绑定银行卡，请前往绑定～", text(bind.getWindow().getDecorView(), R.id.tv_prompt_content));
        // Confirming the prompt starts the add-card screen.
        bind.findViewById(R.id.submit).performClick();
        started(hub, WithDrawlAddBankCarActivity.class);
    }

    @Test
    public void myBankCardsListsDeletesAndAddsCards() throws Exception {
        Backend.loginAs("13800000001");
        WithDrawlActivity hub = hub(Robolectric.buildActivity(WithDrawlActivity.class), "1280.50");
        // The card management row opens my cards, built from the captured intent; this member
        // starts with two cards.
        hub.applyWithdrawFragment.getView().findViewById(R.id.ll_bankcar_manage).performClick();
        WithDrawlMyBankCardActivity cards = Robolectric.buildActivity(WithDrawlMyBankCardActivity.class, started(hub, WithDrawlMyBankCardActivity.class)).setup().get();
        RecyclerView list = cards.findViewById(R.id.recycler_withdraw_my_bankcar);
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Deleting row 0 through its confirm dialog leaves one card.
        laidOut(cards.getWindow().getDecorView(), R.id.recycler_withdraw_my_bankcar).getChildAt(0).findViewById(R.id.tv_delect).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 1);

        // Idles the main looper so the list update settles before the add row is tapped.
        ShadowLooper.idleMainLooper();
        cards.findViewById(R.id.ll_add_new_bankcar).performClick();
        started(cards, WithDrawlAddBankCarActivity.class);
    }
}
