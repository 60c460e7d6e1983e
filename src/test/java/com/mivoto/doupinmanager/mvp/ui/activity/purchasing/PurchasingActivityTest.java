/*
 * Drives the purchasing screen under Robolectric against the stub backend. One test walks brand
 * selection and the commodity rows, then the three links that start other screens: commodity
 * detail, gift pack and cart. The other test reseeds the backend with extra brands and stops the
 * server before the second brand page is asked for, so that the list's failure footer appears.
 * Each test starts the backend and logs in before building the activity, so the activity's first
 * loads reach a running server with a member signed in. The texts helper is public static, and the
 * purchasing search test also reads its rows with it.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.purchasing;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivoto.doupinmanager.Backend;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.bean.respon.GiftPackResponBean;
import com.mivoto.doupinmanager.mvp.ui.activity.brand_commodity.brand_commodity_detail.BrandCommodityDetailActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.gift_pack_details.GiftPackDetailsActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.shopcar.ShopCarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PurchasingActivityTest {

    /** The shown rows' text of one view id (the load-more footer has none). */
    public static List<String> texts(RecyclerView rows, int id) {
        // Walks the RecyclerView's attached child views, not its adapter data, so only rows that
        // are currently laid out are counted, in child order.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView text = rows.getChildAt(i).findViewById(id);
            // A child without the id gives null from findViewById and is skipped, so it adds no
            // empty entry.
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    @Test
    public void brandsListTheirCommoditiesAndTheLinksOpenTheirScreens() throws Exception {
        // The backend start and login come before buildActivity, because the waits below expect
        // the activity's own loads to succeed.
        Backend.start();
        Backend.loginAs("13800000001");
        PurchasingActivity activity = Robolectric.buildActivity(PurchasingActivity.class).setup().get();
        RecyclerView brands = activity.findViewById(R.id.recycler_commodity_first_classify);
        RecyclerView goods = activity.findViewById(R.id.recycler_commodity_subclassification);
        // Waits on the adapter's data instead of child views, so all six commodities of the first
        // load count even if fewer are laid out; the brand list then holds four entries.
        Backend.waitFor(() -> ((BaseQuickAdapter<?, ?>) goods.getAdapter()).getData().size() == 6);
        assertEquals(4, brands.getAdapter().getItemCount());

        // Choosing the second brand replaces the commodity list, and its three laid-out rows are
        // checked in order by name, stock label and the first row's price.
        brands.getChildAt(1).performClick();
        Backend.waitFor(() -> texts(goods, R.id.tv_product_commodity_name).size() == 3);
        assertEquals(Arrays.asList("高山绿茶", "陈年普洱", "桂花乌龙"), texts(goods, R.id.tv_product_commodity_name));
        assertEquals(Arrays.asList("库存：30", "库存：4", "库存：18"), texts(goods, R.id.tv_inventory));
        assertEquals("¥68.00", texts(goods, R.id.tv_product_price).get(0));

        // The second commodity row must start the detail screen carrying both its brand id and its
        // product id.
        goods.getChildAt(1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrandCommodityDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("b2", detail.getStringExtra("productBrandId"));
        assertEquals("p202", detail.getStringExtra("productId"));

        // The gift image is clicked only once it is visible, and the started intent carries the
        // pack as a Parcelable whose name is checked.
        View gift = activity.findViewById(R.id.img_gift_pack);
        Backend.waitFor(() -> gift.getVisibility() == View.VISIBLE);
        gift.performClick();
        Intent giftPack = shadowOf(activity).getNextStartedActivity();
        assertEquals(GiftPackDetailsActivity.class.getName(), giftPack.getComponent().getClassName());
        assertEquals("会员礼包", giftPack.<GiftPackResponBean>getParcelableExtra("giftPackResponBean").getName());

        // Runs the tasks queued on the main looper before the cart tap, so the click lands on a
        // settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.img_shopcar).performClick();
        assertEquals(ShopCarActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedLaterBrandPageOffersItsRetry() throws Exception {
        // The seed with 12 brands, so page 1 is full and the brand list pages on.
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        // Appends brands b5 to b12, eight in all, to the seed's four, giving twelve, so the first
        // page of ten is full and a second page exists.
        for (int i = 5; i <= 12; i++) {
            seed.getAsJsonArray("brands").add(new JsonParser().parse("{\"id\":\"b" + i + "\",\"name\":\"品牌" + i + "\",\"picture\":\"\"}"));
        }
        // The changed seed goes to a temporary file, and the stubserver.seed property points to
        // that file while the backend starts.
        File file = File.createTempFile("seed", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("stubserver.seed", file.getPath());
        StubServer server;
        // The property is cleared in finally, so later starts use the default seed even if this
        // start throws.
        try {
            server = Backend.start();
        } finally {
            System.clearProperty("stubserver.seed");
        }
        Backend.loginAs("13800000001");
        PurchasingActivity activity = Robolectric.buildActivity(PurchasingActivity.class).setup().get();
        RecyclerView brands = activity.findViewById(R.id.recycler_commodity_first_classify);
        // The first page holds ten of the twelve brands.
        Backend.waitFor(() -> ((BaseQuickAdapter<?, ?>) brands.getAdapter()).getData().size() == 10);

        // Page 2 is asked for when the list's end comes into view; the network is gone by then.
        server.stop();
        // Position 10 lies past the tenth brand, so scrolling there brings the load-more footer
        // into view and the request for page two goes to the stopped server.
        brands.scrollToPosition(10);
        // The last attached child is the footer, and it passes only once it is a TextView showing
        // the retry prompt.
        Backend.waitFor(() -> {
            View last = brands.getChildAt(brands.getChildCount() - 1);
            return last instanceof TextView && ((TextView) last).getText().toString().equals("加载失败，点击重试");
        });
    }
}
