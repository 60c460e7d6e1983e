/*
 * Robolectric tests of ordering from the cart, plus two public helpers used by other tests.
 * orderFirstRow checks the first cart row, taps pay, and builds the order screen from the intent
 * the cart started. pay() submits the order and, in the pay popup, optionally picks a pay row
 * before committing. Both tests leave the order unpaid and expect the screen to finish with a
 * failure toast. The first also checks that the ordered row has left the server cart.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.order_commit.shop_car_commit_order;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mivoto.doupinmanager.Backend;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.mvp.ui.activity.shopcar.ShopCarActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.shopcar.ShopCarActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopCarCommitOrderActivityTest {

    /** From the seeded cart, the first row (k1023 ×2 at 40.00) checked and taken to the order screen. */
    public static ShopCarCommitOrderActivity orderFirstRow(ShopCarActivity cart) {
        RecyclerView rows = cart.findViewById(R.id.recycler_shop_car);
        // Only the first row is checked, so k1023 at 2 × 40.00 is the only item passed on.
        rows.getChildAt(0).findViewById(R.id.item_chlid_check).performClick();
        cart.findViewById(R.id.btn_shopcar_goto_pay).performClick();
        Intent order = shadowOf(cart).getNextStartedActivity();
        // The started intent carries the chosen rows into the order screen.
        return Robolectric.buildActivity(ShopCarCommitOrderActivity.class, order).setup().get();
    }

    /** Taps submit, then the pay popup's commit (with the pay row given, or WeChat as it comes). */
    public static void pay(View screen, int payRow) {
        // Pending main-looper work runs first, so the screen has finished its setup before submit
        // is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_submit_order).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // A payRow of 0 skips the row click and keeps the popup's default choice.
        if (payRow != 0) {
            popup.findViewById(payRow).performClick();
        }
        popup.findViewById(R.id.btn_commit).performClick();
    }

    @Test
    public void theCommittedRowsLeaveTheCartAndUnpaidClosesTheScreen() throws Exception {
        ShopCarCommitOrderActivity activity = orderFirstRow(ShopCarActivityTest.openCart());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recycler_product)).getAdapter().getItemCount());
        // The total 80.00 is 2 × 40.00 for the one row, and the count line shows 2 pieces.
        assertEquals("¥80.00", ((TextView) activity.findViewById(R.id.tv_total_amount)).getText().toString());
        assertEquals("共2件商品", ((TextView) activity.findViewById(R.id.tv_total_num)).getText().toString());

        ((EditText) activity.findViewById(R.id.ed_remark)).setText("周末送达");
        pay(activity.getWindow().getDecorView(), 0);
        Backend.waitFor(activity::isFinishing);
        assertEquals("进货失败", ShadowToast.getTextOfLatestToast());
        // The committed row has left the server cart, while the two unchecked rows keep their
        // quantities. Comparing toString also fixes their order.
        assertEquals("{k2021=5, k1052=1}", ShopCarActivityTest.serverCart().toString());
    }

    @Test
    public void alipayAsksForTheOrdersPayNumberAndUnpaidClosesTheScreen() throws Exception {
        ShopCarCommitOrderActivity activity = orderFirstRow(ShopCarActivityTest.openCart());
        pay(activity.getWindow().getDecorView(), R.id.ll_alipay);
        Backend.waitFor(activity::isFinishing);
        assertEquals("进货失败", ShadowToast.getTextOfLatestToast());
    }
}
