/*
 * Drives the brand commodity detail screen end to end. open starts the backend, logs in, launches
 * the activity for a product and waits for its name. openPopup, tapTag and confirm then act on the
 * spec popup in that order, because the latter two read the popup field that openPopup sets.
 * Results are checked through toasts, through the next started activity's intent, and through the
 * server-side cart read back by ShopCarActivityTest.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.brand_commodity.brand_commodity_detail;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivoto.doupinmanager.Backend;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.bean.respon.CommodityDetailResponBean;
import com.mivoto.doupinmanager.bean.respon.CommodityDetailsSkuDataResponseBean;
import com.mivoto.doupinmanager.mvp.ui.activity.order_commit.brand_commodity_detail_commit.BrandCommodityDetailCommitPayActivity;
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
public class BrandCommodityDetailActivityTest {

    private BrandCommodityDetailActivity activity;
    /**
     * Content view of the most recent spec popup; it is valid only after openPopup and is replaced
     * by each later call.
     */
    private View popup;

    private void open(String productId) throws Exception {
        Backend.start();
        Backend.loginAs("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrandCommodityDetailActivity.class)
                .putExtra("productBrandId", "b1").putExtra("productId", productId);
        activity = Robolectric.buildActivity(BrandCommodityDetailActivity.class, intent).setup().get();
        Backend.waitFor(() -> text(activity, R.id.tv_commodity_name).length() > 0);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * The same lookup run against the activity rather than a view, used for the detail screen's
     * own fields.
     */
    private static String text(BrandCommodityDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the add or buy button and keeps the spec popup it opens. */
    private void openPopup(int button) {
        // Idling first runs work already queued on the main thread, so the click comes after it.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(button).performClick();
        // Robolectric records the last shown PopupWindow on the application, so this is the popup
        // the click just opened.
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The condition is true at once, so the call does no more than whatever waitFor does on
        // each call before it returns.
        Backend.waitFor(() -> true);
    }

    /** Taps the tag with this name in the popup's spec rows. */
    private void tapTag(String name) {
        tapTag((ViewGroup) popup.findViewById(R.id.recycler_specification), name);
        Backend.waitFor(() -> true);
    }

    /**
     * Depth-first search for the first TextView whose text equals name. It returns performClick's
     * result when a match is found and false when no view matches.
     */
    private static boolean tapTag(ViewGroup group, String name) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && ((TextView) child).getText().toString().equals(name)) {
                return child.performClick();
            }
            if (child instanceof ViewGroup && tapTag((ViewGroup) child, name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes the quantity straight into the popup's count field and then presses confirm, so the
     * screen's checks for spec, blank count and stock run on exactly this text.
     */
    private void confirm(String quantity) {
        ((TextView) popup.findViewById(R.id.item_chlid_num)).setText(quantity);
        popup.findViewById(R.id.btn_confirm).performClick();
    }

    @Test
    public void detailShowsTheCommodityAndAChosenSpecGoesIntoTheServersCart() throws Exception {
        open("p101");
        assertEquals("水润集", text(activity, R.id.tv_brandName));
        assertEquals("¥39.00", text(activity, R.id.tv_purchasing_cost));
        assertEquals("¥158.00", text(activity, R.id.tv_pmarket_price));
        assertEquals("库存：28", text(activity, R.id.tv_inventory));
        Backend.waitFor(() -> text(activity, R.id.tv_selected_specification).equals("5片装"));

        // Tapping the 10-pack switches the popup's stock to that spec's 8. Confirming 3 should
        // then leave the server cart at 3 under that SKU and copy the choice back to the detail
        // screen.
        openPopup(R.id.tv_add_shopcar);
        tapTag("10片装");
        assertEquals("库存：8", text(popup, R.id.tv_stock));
        confirm("3");
        Backend.waitFor(() -> "已加入进货车".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("10片装", text(activity, R.id.tv_selected_specification));
        assertEquals(3, (int) ShopCarActivityTest.serverCart().get("k1012"));

        // Idled before the click so the work queued by the add has run.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ll_detail_go_shopcar).performClick();
        assertEquals(ShopCarActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void buyNowOpensThePayScreenWithTheChosenSkuAndQuantity() throws Exception {
        open("p102");
        Backend.waitFor(() -> text(activity, R.id.tv_selected_specification).equals("100ml 清香"));
        // Buy now bypasses the cart: confirm should directly start the pay screen, with the chosen
        // SKU, the quantity and the product detail as extras.
        openPopup(R.id.tv_bug);
        tapTag("200ml");
        confirm("2");
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrandCommodityDetailCommitPayActivity.class.getName(), pay.getComponent().getClassName());
        CommodityDetailsSkuDataResponseBean.SkuListBean sku = (CommodityDetailsSkuDataResponseBean.SkuListBean) pay.getSerializableExtra("skuListBean");
        assertEquals("k1023", sku.getSkuId());
        assertEquals("200ml 无香", sku.getSpecificationString());
        assertEquals(2, pay.getIntExtra("quantity", 0));
        assertEquals("氨基酸洁面乳", ((CommodityDetailResponBean) pay.getSerializableExtra("dataBeans")).getProductName());
    }

    @Test
    public void noSpecBlankQuantityAndPastTheStockAreRefused() throws Exception {
        // Each refusal is read straight after confirm, with no wait, because these checks show
        // their toast at once. The stock here is 6: 7 is refused and 6 is added. A later add of 1
        // would bring the cart to 7, so it fails, and the cart stays at 6.
        open("p103");
        openPopup(R.id.tv_add_shopcar);
        confirm("1");
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        tapTag("经典款");
        confirm("");
        assertEquals("请输入购买数量", ShadowToast.getTextOfLatestToast());
        confirm("7");
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());

        confirm("6");
        Backend.waitFor(() -> "已加入进货车".equals(ShadowToast.getTextOfLatestToast()));
        openPopup(R.id.tv_add_shopcar);
        confirm("1");
        Backend.waitFor(() -> "加入进货车失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(6, (int) ShopCarActivityTest.serverCart().get("k1031"));
    }
}
