/*
 * Checks the product search screen against the stub backend. The tests cover the starting order,
 * the two sort options, a name keyword that keeps the chosen sort, and the empty state for a
 * member who has no stock. Rows are read from the adapter's data rather than from laid-out views,
 * so every loaded row counts, whatever the screen size. The backend starts before each test, and
 * each test logs in its own member before building the activity.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.search.purchase_products_search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.mivoto.doupinmanager.Backend;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.InventoryProductAdapter;
import com.mivoto.doupinmanager.bean.respon.MyInventoryProductResponBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PurchaseProductsSearchActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    /**
     * Reads product names from the InventoryProductAdapter's data in adapter order, including rows
     * that are not attached to the RecyclerView.
     */
    private static List<String> names(PurchaseProductsSearchActivity activity) {
        RecyclerView recycler = activity.findViewById(R.id.recycler_search);
        List<String> names = new ArrayList<>();
        for (MyInventoryProductResponBean row : ((InventoryProductAdapter) recycler.getAdapter()).getData()) {
            names.add(row.getProductName());
        }
        return names;
    }

    private static void waitForNames(PurchaseProductsSearchActivity activity, String... names) {
        // The whole list must match in order, so a wait ends only on the exact names and sequence,
        // not on a prefix or a subset.
        Backend.waitFor(() -> names(activity).equals(Arrays.asList(names)));
    }

    @Test
    public void sortBarOrdersAndNameSearchKeepsTheChosenOrder() throws Exception {
        Backend.loginAs("13800000001");
        PurchaseProductsSearchActivity activity = Robolectric.buildActivity(PurchaseProductsSearchActivity.class).setup().get();
        // The order served by the backend before any sort is chosen.
        waitForNames(activity, "有机小米 1kg", "手工蜂蜜 500g", "高山红茶 250g", "会员礼包·茶具套装");

        // The bar's first tap on an option sorts descending: on stock, then on price.
        activity.findViewById(R.id.oud_inventory).performClick();
        waitForNames(activity, "高山红茶 250g", "手工蜂蜜 500g", "有机小米 1kg", "会员礼包·茶具套装");
        activity.findViewById(R.id.oud_price).performClick();
        // Price then replaces stock as the sort key, and the dearest item, the gift pack, moves to
        // the top.
        waitForNames(activity, "会员礼包·茶具套装", "高山红茶 250g", "手工蜂蜜 500g", "有机小米 1kg");

        // The keyword is sent through the IME search action, and the two matching names keep the
        // price-descending order chosen above.
        EditText search = activity.findViewById(R.id.ed_seacch);
        search.setText("茶");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForNames(activity, "会员礼包·茶具套装", "高山红茶 250g");
    }

    @Test
    public void memberWithoutStockSeesTheEmptyText() throws Exception {
        Backend.loginAs("13800000003");
        PurchaseProductsSearchActivity activity = Robolectric.buildActivity(PurchaseProductsSearchActivity.class).setup().get();
        // The empty view is taken from the MultiStateView up front, and waiting on its visibility
        // keeps the text check from running before the search answer arrives.
        View empty = ((MultiStateView) activity.findViewById(R.id.multiStateView)).getView(MultiStateView.VIEW_STATE_EMPTY);
        Backend.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("没有搜索到相关结果～", ((TextView) empty.findViewById(R.id.tv_empty_reminder)).getText().toString());
    }
}
