/*
 * Robolectric tests of the store screen: its grade header, a marquee of pending claims, two
 * product pages in a ViewPager (0 gift packs, 1 purchased products) and a share button. page()
 * finds a pager fragment by its switcher tag once it has a view. tapFirstProduct switches the
 * page, taps its first row and checks the product id and type passed to the share screen.
 * emptyText waits for a page's empty state and returns its text. Two tests use a member with store
 * data, and the third uses a member without any.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.my_store;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.mivoto.doupinmanager.Backend;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.StoreSelectionAdapter;
import com.mivoto.doupinmanager.mvp.ui.activity.assessor_share_product.AssessorShareProductActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.brand_commodity.brand_commodity_detail_share.BrandCommodityDetailShareActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyStoreActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    /** The view of the pager's page (0 gift packs, 1 purchased products) once it is created. */
    private static View page(MyStoreActivity activity, int page) {
        // The tag has the form FragmentPagerAdapter uses, made of the pager id and the position.
        String tag = "android:switcher:" + R.id.vp_fragment_index_display + ":" + page;
        Backend.waitFor(() -> {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
            return fragment != null && fragment.getView() != null;
        });
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** Taps the first product of a page and checks the share screen it opens. */
    private static void tapFirstProduct(MyStoreActivity activity, int page, String productId, String productType) {
        // The app drops a second start of one screen within 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((ViewPager) activity.findViewById(R.id.vp_fragment_index_display)).setCurrentItem(page);
        // The page is set before page() is called, so the pager creates that fragment if it did
        // not exist yet.
        RecyclerView products = page(activity, page).findViewById(R.id.recycler);
        // The test waits for a view holder rather than for data, so the row is laid out and can
        // take a click.
        Backend.waitFor(() -> products.findViewHolderForAdapterPosition(0) != null);
        products.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrandCommodityDetailShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(productId, share.getStringExtra("productId"));
        assertEquals(productType, share.getStringExtra("productType"));
    }

    private static String emptyText(MyStoreActivity activity, int page) {
        View empty = ((MultiStateView) page(activity, page).findViewById(R.id.multiStateView)).getView(MultiStateView.VIEW_STATE_EMPTY);
        Backend.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        return ((TextView) empty.findViewById(R.id.tv_empty_reminder)).getText().toString();
    }

    @Test
    public void showsPendingClaimsAndBothProductTabs() throws Exception {
        Backend.loginAs("13800000001");
        MyStoreActivity activity = Robolectric.buildActivity(MyStoreActivity.class).setup().get();
        assertEquals("超级会员", ((TextView) activity.findViewById(R.id.tv_advancement)).getText().toString());
        ViewGroup marquee = activity.findViewById(R.id.vml_wait_audit);
        // Each marquee child is one pending claim, and the seed holds two.
        Backend.waitFor(() -> marquee.getChildCount() == 2);
        assertEquals("李客商领取了商品", ((TextView) marquee.getChildAt(0).findViewById(R.id.tv_receiver)).getText().toString());
        // Tapping a claim starts the screen for sharing or assessing that product.
        marquee.getChildAt(0).performClick();
        assertEquals(AssessorShareProductActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        RecyclerView products = page(activity, 1).findViewById(R.id.recycler);
        // The wait needs all three products loaded and at least one laid-out row before reading
        // the row's stock and price.
        Backend.waitFor(() -> ((StoreSelectionAdapter) products.getAdapter()).getData().size() == 3 && products.getChildCount() > 0);
        assertEquals("库存26", ((TextView) products.getChildAt(0).findViewById(R.id.tv_number_stocks)).getText().toString());
        assertEquals("¥58.00", ((TextView) products.getChildAt(0).findViewById(R.id.tv_present_price)).getText().toString());
        // The purchased page is tapped before the gift page. Each call first idles a second, so
        // the second start is not dropped as a repeat.
        tapFirstProduct(activity, 1, "p3001", "0");
        tapFirstProduct(activity, 0, "p3003", "1");
    }

    @Test
    public void shareHandsTheMiniProgramToTheShareSheet() throws Exception {
        Backend.loginAs("13800000001");
        // An activity accepting plain-text ACTION_SEND is registered, so the package manager has
        // something to offer in the share chooser.
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName target = new ComponentName("com.example.chat", "com.example.chat.Share");
        packages.addActivityIfNotPresent(target);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        packages.addIntentFilterForActivity(target, filter);
        MyStoreActivity activity = Robolectric.buildActivity(MyStoreActivity.class).setup().get();

        activity.findViewById(R.id.ll_share).performClick();
        // The share is wrapped in a chooser, and the shared text sits in the inner intent under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        // Passing text as the message shows the actual shared text if the check fails.
        assertTrue(text, text.startsWith("示例小程序") && text.contains("https://www.shop.example"));
    }

    @Test
    public void memberWithoutStoreSeesPlaceholderAndEmptyTabs() throws Exception {
        Backend.loginAs("13800000003");
        MyStoreActivity activity = Robolectric.buildActivity(MyStoreActivity.class).setup().get();
        ViewGroup marquee = activity.findViewById(R.id.vml_wait_audit);
        // A member without claims gets exactly one marquee child, a placeholder that has no
        // tv_receiver view.
        Backend.waitFor(() -> marquee.getChildCount() == 1);
        assertEquals(null, marquee.getChildAt(0).findViewById(R.id.tv_receiver));
        // Each page has its own empty text, and the purchased page is read first.
        assertEquals("你的店铺还没商品哦～赶紧去采购进货吧", emptyText(activity, 1));
        assertEquals("店主还没上新，敬请期待～", emptyText(activity, 0));
    }
}
