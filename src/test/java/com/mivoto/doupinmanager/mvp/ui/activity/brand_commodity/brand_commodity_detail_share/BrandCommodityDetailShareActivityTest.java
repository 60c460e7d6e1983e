/*
 * Checks the share-style product detail as the store's product tab opens it, with productId and
 * productType extras after a login. The test waits for the detail, checks prices, sold count and
 * default SKU, opens the service dialog, and confirms that sharing starts a chooser around a
 * plain-text send carrying the product name.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.brand_commodity.brand_commodity_detail_share;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import com.mivoto.doupinmanager.Backend;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.widget.dialog.ServiceDescriptionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BrandCommodityDetailShareActivityTest {

    private static String text(BrandCommodityDetailShareActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opened as MyStoreActivity's product tab opens it: a product the seeded store lists. */
    @Test
    public void storeProductShowsItsPricesSpecAndServiceAndIsShared() throws Exception {
        Backend.start();
        Backend.loginAs("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrandCommodityDetailShareActivity.class)
                .putExtra("productId", "p3001").putExtra("productType", "0");
        BrandCommodityDetailShareActivity activity = Robolectric.buildActivity(BrandCommodityDetailShareActivity.class, intent).setup().get();
        // Waiting on the exact name, rather than on any text, confirms that the detail request
        // answered for this product.
        Backend.waitFor(() -> text(activity, R.id.tv_commodity_name).equals("高山红茶 250g"));
        assertEquals("¥58.00", text(activity, R.id.tv_commodity_present_price));
        assertEquals("¥88.00", text(activity, R.id.tv_commodity_original_price));
        assertEquals("已售156件", text(activity, R.id.tv_commodity_number_sold));
        // The SKUs come from the share query, which names the member and the product type.
        Backend.waitFor(() -> text(activity, R.id.tv_selected_specification).equals("250g 罐装"));

        activity.findViewById(R.id.ll_server).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ServiceDescriptionDialog && dialog.isShowing());

        // Registering an activity for plain-text ACTION_SEND gives the share intent a resolvable
        // target before the click.
        ResolveInfo chat = new ResolveInfo();
        chat.activityInfo = new ActivityInfo();
        chat.activityInfo.packageName = "com.example.chat";
        chat.activityInfo.name = "Share";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), chat);
        // Idled before the click so work queued on the main thread has run.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_share).performClick();
        // The share goes out as a chooser wrapping the send intent, so the shared text is read
        // from EXTRA_INTENT, not from the started intent itself.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("高山红茶 250g"));
    }
}
