/*
 * Binds a bank card end to end for a member who has none. The test picks a bank from the popup,
 * fills in card number, holder name and phone, and has a ten-digit phone refused. It then submits
 * again with eleven digits and finally opens my cards, expecting exactly one entry. The popup's
 * RecyclerView is measured and laid out by hand so that its rows exist to be clicked.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.withdraw.withdraw_add_bankcar;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivoto.doupinmanager.Backend;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.mvp.ui.activity.withdraw.withdrawl_mybankcard.WithDrawlMyBankCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WithDrawlAddBankCarActivityTest {

    @Test
    public void cardBoundWithBankNumberPhoneAndHolderNameShowsInMyCards() throws Exception {
        Backend.start();
        Backend.loginAs("13800000002");
        WithDrawlAddBankCarActivity activity = Robolectric.buildActivity(WithDrawlAddBankCarActivity.class).setup().get();
        activity.findViewById(R.id.tv_bankcar_type).performClick();
        // The bank popup is found as the application's latest PopupWindow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView banks = popup.getContentView().findViewById(R.id.recycler_bankcar);
        Backend.waitFor(() -> banks.getAdapter().getItemCount() == 4);
        banks.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        banks.layout(0, 0, 720, 2000);
        // Choosing row 1 closes the popup and writes that bank's name into the type field.
        banks.getChildAt(1).performClick();
        assertFalse(popup.isShowing());
        assertEquals("中国建设银行", ((TextView) activity.findViewById(R.id.tv_bankcar_type)).getText().toString());

        ((EditText) activity.findViewById(R.id.edit_input_bankcar)).setText("6217000010001234567");
        ((EditText) activity.findViewById(R.id.edit_input_user_name)).setText("李明");
        ((EditText) activity.findViewById(R.id.edit_input_phone)).setText("1390000000");
        // Runs queued main-thread work before each submit, so the typed fields are in place when
        // the form is checked.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.tv_withdraw_submitted).performClick();
        // The ten-digit phone fails the format check and is reported by a toast, with nothing
        // sent.
        assertEquals("请输入正确格式的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.edit_input_phone)).setText("13900000002");
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.tv_withdraw_submitted).performClick();
        // A valid form finishes the screen and shows the success toast.
        Backend.waitFor(activity::isFinishing);
        assertEquals("新增银行卡成功", ShadowToast.getTextOfLatestToast());

        // A fresh card list for the same member holds the new card as its only entry.
        WithDrawlMyBankCardActivity cards = Robolectric.buildActivity(WithDrawlMyBankCardActivity.class).setup().get();
        RecyclerView list = cards.findViewById(R.id.recycler_withdraw_my_bankcar);
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 1);
    }
}
