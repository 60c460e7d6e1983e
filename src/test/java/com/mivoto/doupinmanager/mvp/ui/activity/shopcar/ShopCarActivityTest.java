/*
 * Tests the cart screen against the stub backend, checking both what the screen shows and what the
 * server holds afterwards. openCart() starts the backend, logs in and waits until the two valid
 * rows are laid out. serverCart() reads the cart straight from the backend, so each change made on
 * screen can be confirmed on the server. One test covers the item link, decrementing, a typed
 * count, deleting in edit mode and clearing the invalid rows. The other covers paying with nothing
 * chosen, counts clamped to stock and the select-all total.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.shopcar;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mivoto.doupinmanager.Backend;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.mvp.ui.activity.brand_commodity.brand_commodity_detail.BrandCommodityDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopCarActivityTest {

    /**
     * Assigned by open() at the start of each test, together with rows.
     */
    private ShopCarActivity activity;
    private RecyclerView rows;

    /** The logged-in member's cart on the server (findAllShopCar): skuId → count, valid rows then invalid. */
    public static Map<String, Integer> serverCart() throws IOException {
        // Asks for page 1 with a page size of 100 for member m1001 and reads return_data, so a
        // cart larger than 100 rows per list would be cut short.
        JsonObject data = Backend.post("product-service/v2/secure/shopProductCar/app/findByPage",
                "{\"current\":1,\"pageSize\":100,\"memberId\":\"m1001\"}").getAsJsonObject("return_data");
        // LinkedHashMap keeps the server's order, valid cars first and then invalidList, so
        // toString gives a stable string such as {k2021=5}; a skuId found in both lists keeps its
        // later count.
        Map<String, Integer> cart = new LinkedHashMap<>();
        for (String list : new String[]{"cars", "invalidList"}) {
            for (JsonElement e : data.getAsJsonArray(list)) {
                cart.put(e.getAsJsonObject().get("skuId").getAsString(), e.getAsJsonObject().get("productCount").getAsInt());
            }
        }
        return cart;
    }

    /** Opens the seeded cart of 13800000001: k1023 ×2 (stock 10), k2021 ×5 (stock 4), k1052 sold out. */
    public static ShopCarActivity openCart() throws Exception {
        Backend.start();
        Backend.loginAs("13800000001");
        ShopCarActivity activity = Robolectric.buildActivity(ShopCarActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.recycler_shop_car);
        // Waits on laid-out children: two valid rows, while the sold-out item shows in the invalid
        // section instead.
        Backend.waitFor(() -> rows.getChildCount() == 2);
        return activity;
    }

    private void open() throws Exception {
        activity = openCart();
        rows = activity.findViewById(R.id.recycler_shop_car);
    }

    private String rowText(int row, int id) {
        return ((TextView) rows.getChildAt(row).findViewById(id)).getText().toString();
    }

    private void tap(int row, int id) {
        // Idles the main looper before every tap, so pending main-thread work finishes before the
        // row's child view is looked up and clicked.
        shadowOf(Looper.getMainLooper()).idle();
        rows.getChildAt(row).findViewById(id).performClick();
    }

    private String total() {
        return ((TextView) activity.findViewById(R.id.tv_tv_all_price)).getText().toString();
    }

    @Test
    public void countChangesAndDeletesAreSeenOnTheServer() throws Exception {
        open();
        // Row 0 is k1023, and its name, spec and unit price are checked before any change.
        assertEquals("氨基酸洁面乳", rowText(0, R.id.item_chlid_name));
        assertEquals("200ml 无香", rowText(0, R.id.item_chlid_content));
        assertEquals("¥40.00", rowText(0, R.id.item_chlid_money));
        assertEquals("失效商品(1)", ((TextView) activity.findViewById(R.id.tv_failure_amount)).getText().toString());
        // Tapping the row body starts the commodity detail for product p102.
        tap(0, R.id.rl_content);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrandCommodityDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("p102", detail.getStringExtra("productId"));

        // The close control on row 0 lowers the count from 2 to 1, and the server's count must
        // follow.
        tap(0, R.id.item_chlid_close);
        Backend.waitFor(() -> rowText(0, R.id.item_chlid_num).equals("1"));
        assertEquals(1, (int) serverCart().get("k1023"));

        // Tapping the count opens an amount dialog; entering 3 and confirming sets both the row
        // and the server to 3.
        tap(0, R.id.item_chlid_num);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.etAmount)).setText("3");
        dialog.findViewById(R.id.yes).performClick();
        Backend.waitFor(() -> rowText(0, R.id.item_chlid_num).equals("3"));
        assertEquals(3, (int) serverCart().get("k1023"));

        // The title bar's right button switches to edit mode, where checking row 0 totals 3 ×
        // ¥40.00 = ¥120.00 and delete removes it after the confirm dialog.
        activity.getTvRight().performClick();
        tap(0, R.id.item_chlid_check);
        assertEquals("¥120.00", total());
        activity.findViewById(R.id.btn_shopcar_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        Backend.waitFor(() -> rows.getChildCount() == 1);
        assertFalse(serverCart().containsKey("k1023"));

        // Clearing the invalid section then leaves only k2021 at 5 on the server, and comparing
        // toString checks both lists at once.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_invalid_close).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        Backend.waitFor(() -> activity.findViewById(R.id.cv_invalid).getVisibility() == View.GONE);
        assertEquals("{k2021=5}", serverCart().toString());
    }

    @Test
    public void nothingChosenIsRefusedAndCountsStopAtTheStock() throws Exception {
        open();
        // Paying with no row checked is refused by a toast at once.
        activity.findViewById(R.id.btn_shopcar_goto_pay).performClick();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        // k2021 holds 5 while its stock fell to 4: + clamps the row, and the total follows it.
        tap(1, R.id.item_chlid_check);
        // Only row 1 is checked: 5 × ¥150.00 = ¥750.00.
        assertEquals("¥750.00", total());
        // Tapping + on a row above its stock clamps it to the stock of 4 and shows a toast, and
        // the total drops to 4 × ¥150.00 = ¥600.00 on screen and on the server.
        tap(1, R.id.item_chlid_add);
        Backend.waitFor(() -> rowText(1, R.id.item_chlid_num).equals("4"));
        assertEquals("亲，该宝贝不能购买更多哦", ShadowToast.getTextOfLatestToast());
        assertEquals("¥600.00", total());
        assertEquals(4, (int) serverCart().get("k2021"));
        // Select-all adds row 0, k1023 × 2 at ¥40.00: ¥600.00 + ¥80.00 = ¥680.00.
        activity.findViewById(R.id.ll_allcheck).performClick();
        assertEquals("¥680.00", total());

        // In the amount dialog for k1023 (stock 10), typing 99 is replaced by 10 at once, and + at
        // the stock limit shows a shortage toast.
        tap(0, R.id.item_chlid_num);
        TextView amount = ShadowDialog.getLatestDialog().findViewById(R.id.etAmount);
        amount.setText("99");
        assertEquals("10", amount.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnIncrease).performClick();
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
    }
}
