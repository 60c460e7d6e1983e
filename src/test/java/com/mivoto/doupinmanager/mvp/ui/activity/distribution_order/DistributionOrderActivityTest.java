/*
 * Tests the distribution order list. One account has two customer rows with order counts and
 * totals; another has none and gets the empty state. setUp starts the backend, and each test logs
 * in, builds the activity and polls until the asynchronous load shows.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.distribution_order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.mivoto.doupinmanager.Backend;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.DistributionOrdeAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DistributionOrderActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @Test
    public void listsEachCustomerWithOrdersAndAmount() throws Exception {
        Backend.loginAs("13800000001");
        DistributionOrderActivity activity = Robolectric.buildActivity(DistributionOrderActivity.class).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler_dedtribution_order);
        DistributionOrdeAdapter rows = (DistributionOrdeAdapter) recycler.getAdapter();
        // Both conditions are needed: the data size shows that the answer arrived, and the child
        // count shows that rows were laid out, so getChildAt(0) is a bound row rather than null.
        Backend.waitFor(() -> rows.getData().size() == 2 && recycler.getChildCount() >= 2);
        View first = recycler.getChildAt(0);
        assertEquals("李客商", ((TextView) first.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("成交订单(4)", ((TextView) first.findViewById(R.id.tv_orderCount)).getText().toString());
        assertEquals("+519.0", ((TextView) first.findViewById(R.id.tv_payAmountCount)).getText().toString());
        // The second customer is checked through the adapter data, which needs no laid-out view.
        assertEquals("张会员", rows.getData().get(1).getNickName());
    }

    @Test
    public void memberWithoutSalesSeesTheEmptyText() throws Exception {
        Backend.loginAs("13800000003");
        DistributionOrderActivity activity = Robolectric.buildActivity(DistributionOrderActivity.class).setup().get();
        View empty = ((MultiStateView) activity.findViewById(R.id.multiStateView)).getView(MultiStateView.VIEW_STATE_EMPTY);
        // The empty view becomes visible only once the load finishes with no rows.
        Backend.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("空荡荡,啥都没有", ((TextView) empty.findViewById(R.id.tv_empty_reminder)).getText().toString());
    }
}
