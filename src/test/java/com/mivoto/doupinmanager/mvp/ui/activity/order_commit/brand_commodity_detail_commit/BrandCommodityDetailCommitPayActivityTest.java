/*
 * A single Robolectric test of the buy-now pay screen. It builds the screen's intent from the
 * server's answers for the product p102 and its SKU list, passing the product bean, a quantity of
 * 3 and the third SKU. It checks the name, specification, quantity and total, then submits through
 * the shared pay helper with a pay row chosen. The order stays unpaid, so the screen finishes with
 * a failure toast, and the server cart's k1023 entry keeps its seeded quantity.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.order_commit.brand_commodity_detail_commit;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.mivoto.doupinmanager.Backend;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.bean.respon.CommodityDetailResponBean;
import com.mivoto.doupinmanager.bean.respon.CommodityDetailsSkuDataResponseBean;
import com.mivoto.doupinmanager.mvp.ui.activity.order_commit.shop_car_commit_order.ShopCarCommitOrderActivityTest;
import com.mivoto.doupinmanager.mvp.ui.activity.shopcar.ShopCarActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BrandCommodityDetailCommitPayActivityTest {

    private static String text(BrandCommodityDetailCommitPayActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void buyNowOrdersTheSkuAndUnpaidClosesTheScreen() throws Exception {
        Backend.start();
        Backend.loginAs("13800000001");
        // The extras the detail screen's buy now passes, from the server's own answers.
        Gson gson = new Gson();
        CommodityDetailResponBean detail = gson.fromJson(Backend.get("product-service/v2/secure/productBrand/app/findById?productId=p102")
                .get("return_data"), CommodityDetailResponBean.class);
        // Index 2 selects the third SKU of the list, whose specification text the screen must
        // show.
        JsonElement sku = Backend.get("product-service/v2/secure/productSku/app/findSkuData?productId=p102")
                .getAsJsonObject("return_data").getAsJsonArray("skuList").get(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrandCommodityDetailCommitPayActivity.class)
                .putExtra("dataBeans", detail).putExtra("quantity", 3)
                .putExtra("skuListBean", gson.fromJson(sku, CommodityDetailsSkuDataResponseBean.SkuListBean.class));
        BrandCommodityDetailCommitPayActivity activity = Robolectric.buildActivity(BrandCommodityDetailCommitPayActivity.class, intent).setup().get();
        assertEquals("氨基酸洁面乳", text(activity, R.id.tv_commodity_name));
        assertEquals("200ml 无香", text(activity, R.id.tv_specification));
        assertEquals("x3", text(activity, R.id.tv_commodity_purchase_quantity));
        // The total is the quantity 3 times the SKU's price, so a wrong quantity or SKU changes
        // this value.
        assertEquals("¥120.00", text(activity, R.id.tv_total_amount));

        // The pay helper is shared from the cart order test, so both screens are paid the same
        // way.
        ShopCarCommitOrderActivityTest.pay(activity.getWindow().getDecorView(), R.id.ll_alipay);
        Backend.waitFor(activity::isFinishing);
        assertEquals("进货失败", ShadowToast.getTextOfLatestToast());
        // Buying now leaves the cart untouched, and k1023 still holds the 2 it was seeded with.
        assertEquals(2, (int) ShopCarActivityTest.serverCart().get("k1023"));
    }
}
