/*
 * Robolectric tests of a product's out-storage screen. It shows stock totals, per-specification
 * stock, and tabs for day, month and custom ranges whose node rows open sale details. open()
 * reaches the screen the way a user does, through the third row of the inventory hub. nodes()
 * waits until the shown tab's list holds the given number of rows. details() builds the sales
 * detail screen from a tapped node row, and sales() waits for its rows. find() collects views of
 * one type for the date-range dialog.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.out_storage_list;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.mivoto.doupinmanager.Backend;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.DistributionDetailsAdapter;
import com.mivoto.doupinmanager.mvp.ui.activity.distribution_details.DistributionDetailsActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.inventory_assets.InventoryAssetsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OutStorageListActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Backend.loginAs("13800000001");
    }

    /** Out-storage of the tea (p3001) as the inventory hub's row opens it. */
    private static OutStorageListActivity open() {
        // The hub is built for real so that OutStorageListActivity receives the same extras the
        // hub's row passes.
        InventoryAssetsActivity hub = Robolectric.buildActivity(InventoryAssetsActivity.class).setup().get();
        RecyclerView products = hub.findViewById(R.id.recycler_already_product);
        Backend.waitFor(() -> products.getChildCount() == 3);
        // The third product row is the tea, p3001.
        products.getChildAt(2).findViewById(R.id.tv_outbound_details).performClick();
        return Robolectric.buildActivity(OutStorageListActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
    }

    /** The node list of the shown tab, once it holds that many rows. */
    private static RecyclerView nodes(OutStorageListActivity activity, int count) {
        // The lambda cannot assign a local variable, so each poll appends the list it found. The
        // last entry is the one that met the count.
        List<RecyclerView> list = new ArrayList<>();
        Backend.waitFor(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // Tabs share the fl_list container and are switched by hiding, so the non-hidden
                // fragment with a view is the shown tab.
                if (fragment.getId() == R.id.fl_list && !fragment.isHidden() && fragment.getView() != null) {
                    RecyclerView rows = fragment.getView().findViewById(R.id.recycler_list);
                    list.add(rows);
                    // The lambda returns on the first shown fragment whether the count matches or
                    // not, so the wait retries rather than looking further.
                    return rows.getAdapter().getItemCount() == count && rows.getChildCount() == count;
                }
            }
            return false;
        });
        return list.get(list.size() - 1);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static DistributionDetailsActivity details(OutStorageListActivity activity, RecyclerView nodes, int row) {
        nodes.getChildAt(row).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(DistributionDetailsActivity.class, intent).setup().get();
    }

    private static DistributionDetailsAdapter sales(DistributionDetailsActivity details, int count) {
        RecyclerView list = details.findViewById(R.id.recycler_distribution_list);
        DistributionDetailsAdapter adapter = (DistributionDetailsAdapter) list.getAdapter();
        Backend.waitFor(() -> adapter.getData().size() == count);
        return adapter;
    }

    private static <T extends View> List<T> find(View view, Class<T> type, List<T> found) {
        // The search is depth-first, and a matching view's own children are not searched.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }

    @Test
    public void showsTotalsSpecificationsAndTodaysHoursWhoseSalesOpen() {
        OutStorageListActivity activity = open();
        RecyclerView specifications = activity.findViewById(R.id.recycler_specification);
        // The totals follow 35 in minus 9 out, leaving 26 in stock.
        Backend.waitFor(() -> specifications.getChildCount() == 2 && text(activity.getWindow().getDecorView(), R.id.tv_accumulative_storage).equals("35"));
        assertEquals("9", text(activity.getWindow().getDecorView(), R.id.tv_cumulative_outbound));
        assertEquals("26", text(activity.getWindow().getDecorView(), R.id.tv_inventory_total));
        assertEquals("250g 袋装", text(specifications.getChildAt(1), R.id.tv_specification));
        assertEquals("6", text(specifications.getChildAt(1), R.id.tv_specification_stock));

        RecyclerView hours = nodes(activity, 2);
        // An hour row shows its time, the outbound count against the stock of 35, the number of
        // operations and the price.
        assertEquals(Arrays.asList("09:00", "3/35", "2", "¥194.0"), Arrays.asList(text(hours.getChildAt(0), R.id.tv_timeNode),
                text(hours.getChildAt(0), R.id.tv_outStock), text(hours.getChildAt(0), R.id.tv_operationNum), text(hours.getChildAt(0), R.id.tv_purchasePrice)));
        assertEquals("14:00", text(hours.getChildAt(1), R.id.tv_timeNode));

        DistributionDetailsActivity details = details(activity, hours, 0);
        // The hour node passes today's date followed by its hour, such as the date plus " 09" for
        // the 09:00 row.
        assertEquals(LocalDate.now() + " 09", details.getIntent().getStringExtra("nodeDate"));
        DistributionDetailsAdapter sales = sales(details, 2);
        assertEquals("张会员", sales.getData().get(0).getReceiveNick());
        assertEquals("250g 罐装", sales.getData().get(1).getSkuNames());

        activity.findViewById(R.id.ll_month).performClick();
        LocalDate today = LocalDate.now();
        // The seeded data give two day rows, except on the first of the month when only today
        // falls in the month.
        RecyclerView days = nodes(activity, today.getDayOfMonth() > 1 ? 2 : 1);
        // Day rows ascend, so the last one is today.
        assertEquals(today.toString(), text(days.getChildAt(days.getChildCount() - 1), R.id.tv_timeNode));
    }

    @Test
    public void withoutAProductBeanTheTabsStillListTheNodes() {
        // Only productId is passed, without a product bean, to show that the tabs still load their
        // nodes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OutStorageListActivity.class).putExtra("productId", "p3001");
        OutStorageListActivity activity = Robolectric.buildActivity(OutStorageListActivity.class, intent).setup().get();
        activity.findViewById(R.id.ll_month).performClick();
        LocalDate today = LocalDate.now();
        RecyclerView days = nodes(activity, today.getDayOfMonth() > 1 ? 2 : 1);
        assertEquals(today.toString(), text(days.getChildAt(days.getChildCount() - 1), R.id.tv_timeNode));
        activity.findViewById(R.id.ll_day).performClick();
        // Going back to the day tab reloads the hour nodes.
        assertEquals("09:00", text(nodes(activity, 2).getChildAt(0), R.id.tv_timeNode));
    }

    @Test
    public void customRangeListsTheServersNodesForIt() {
        OutStorageListActivity activity = open();
        activity.findViewById(R.id.ll_custom).performClick();
        // Before any range is chosen, the custom tab lists a single node for today.
        assertEquals(LocalDate.now().toString(), text(nodes(activity, 1).getChildAt(0), R.id.tv_timeNode));

        activity.findViewById(R.id.ll_start).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<DatePicker> pickers = find(dialog.getWindow().getDecorView(), DatePicker.class, new ArrayList<>());
        LocalDate begin = LocalDate.now().minusDays(40);
        LocalDate end = LocalDate.now().minusDays(1);
        // DatePicker months are zero-based, hence getMonthValue() - 1.
        pickers.get(0).updateDate(begin.getYear(), begin.getMonthValue() - 1, begin.getDayOfMonth());
        pickers.get(1).updateDate(end.getYear(), end.getMonthValue() - 1, end.getDayOfMonth());
        // The dialog's confirm button is found by its text, since it has no id here.
        for (Button button : find(dialog.getWindow().getDecorView(), Button.class, new ArrayList<>())) {
            if (button.getText().toString().equals("确定")) {
                button.performClick();
            }
        }
        // For the range from 40 days ago to yesterday, the server returns two nodes: 35 days ago
        // and yesterday.
        RecyclerView days = nodes(activity, 2);
        assertEquals(LocalDate.now().minusDays(35).toString(), text(days.getChildAt(0), R.id.tv_timeNode));
        assertEquals("2/35", text(days.getChildAt(0), R.id.tv_outStock));
        assertEquals(end.toString(), text(days.getChildAt(1), R.id.tv_timeNode));
        assertEquals("¥204.0", text(days.getChildAt(1), R.id.tv_purchasePrice));

        DistributionDetailsActivity details = details(activity, days, 1);
        // Nodes from a custom range open the details with a searchType of 3.
        assertEquals("3", details.getIntent().getStringExtra("searchType"));
        assertEquals(3, sales(details, 1).getData().get(0).getProductCount());
    }
}
