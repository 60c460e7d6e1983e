package com.mivoto.doupinmanager.mvp.ui.activity.inventory_assets;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mivoto.doupinmanager.Backend;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.InventoryProductAdapter;
import com.mivoto.doupinmanager.bean.respon.MyInventoryProductResponBean;
import com.mivoto.doupinmanager.mvp.ui.activity.distribution_order.DistributionOrderActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.management_center.ManagementCenterActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.out_storage_list.OutStorageListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InventoryAssetsActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    private static String text(InventoryAssetsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void storeTileOfTheManagementCentreOpensTheHub() throws Exception {
        Backend.loginAs("13800000001");
        ManagementCenterActivity centre = Robolectric.buildActivity(ManagementCenterActivity.class).setup().get();
        RecyclerView honors = centre.findViewById(R.id.recycler_members_honor);
        Backend.waitFor(() -> honors.getChildCount() > 0);
        honors.getChildAt(0).performClick();
        assertEquals(InventoryAssetsActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showsTotalsAndTheNewestThreeProductsAndOpensTheirScreens() throws Exception {
        Backend.loginAs("13800000001");
        InventoryAssetsActivity activity = Robolectric.buildActivity(InventoryAssetsActivity.class).setup().get();
        RecyclerView products = activity.findViewById(R.id.recycler_already_product);
        Backend.waitFor(() -> text(activity, R.id.tv_assets).length() > 0 && products.getChildCount() == 3);
        assertEquals("2034.0", text(activity, R.id.tv_assets));
        assertEquals("49", text(activity, R.id.tv_stocksNum));
        assertEquals("60", text(activity, R.id.tv_purchaseNum));
        assertEquals("11", text(activity, R.id.tv_outStock));
        InventoryProductAdapter rows = (InventoryProductAdapter) products.getAdapter();
        assertEquals("有机小米 1kg", rows.getData().get(0).getProductName());
        assertEquals("高山红茶 250g", rows.getData().get(2).getProductName());
        assertEquals("26", ((TextView) products.getChildAt(2).findViewById(R.id.tv_saleNum)).getText().toString());

        products.getChildAt(2).findViewById(R.id.tv_outbound_details).performClick();
        Intent outStorage = shadowOf(activity).getNextStartedActivity();
        assertEquals(OutStorageListActivity.class.getName(), outStorage.getComponent().getClassName());
        assertEquals("p3001", outStorage.getStringExtra("productId"));
        assertEquals(45.0, outStorage.<MyInventoryProductResponBean>getParcelableExtra("myInventoryProductResponBean").getPurchasePrice(), 0);

        activity.findViewById(R.id.ll_).performClick();
        assertEquals(DistributionOrderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void memberWithoutStockSeesZeroTotalsAndNoMoreLink() throws Exception {
        Backend.loginAs("13800000003");
        InventoryAssetsActivity activity = Robolectric.buildActivity(InventoryAssetsActivity.class).setup().get();
        Backend.waitFor(() -> text(activity, R.id.tv_assets).equals("0.0")
                && activity.findViewById(R.id.tv_search_more).getVisibility() == View.GONE);
        assertEquals("0", text(activity, R.id.tv_outStock));
    }
}
