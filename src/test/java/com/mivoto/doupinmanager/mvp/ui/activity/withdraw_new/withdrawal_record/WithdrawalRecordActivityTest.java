/*
 * Robolectric tests of the withdrawal record list against the stub server. Member 13800000001 has
 * 12 records: the first page shows 10, the rest arrive once the end of the list is in view, and
 * pull to refresh goes back to the first 10. Member 13800000002 has none and sees the empty state.
 * The helpers count the adapter's data list and read a TextView in a row.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.withdraw_new.withdrawal_record;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.mivoto.doupinmanager.Backend;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.WithdrawalRecordAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class WithdrawalRecordActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    private static int rows(RecyclerView recycler) {
        // Counts the adapter's data list rather than getItemCount, so the test measures records,
        // not every view the list holds.
        return ((WithdrawalRecordAdapter) recycler.getAdapter()).getData().size();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void recordsLoadByPageAndPullToRefreshStartsAgainAtPageOne() throws Exception {
        Backend.loginAs("13800000001");
        WithdrawalRecordActivity activity = Robolectric.buildActivity(WithdrawalRecordActivity.class).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        Backend.waitFor(() -> rows(recycler) == 10);
        // RecyclerView makes no rows until laid out; a very tall height puts every loaded row and
        // the end of the list in view, which is what lets the count go from 10 to 12 below.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 720, 100000);
        View first = recycler.getChildAt(0);
        assertEquals("已到账", text(first, R.id.tv_statusMsg));
        // The description joins the bank name with the card's last digits in brackets.
        assertEquals("提现至招商银行(尾号6789)", text(first, R.id.tv_describeMsg));
        assertEquals("200.00", text(first, R.id.tv_amount));
        Backend.waitFor(() -> rows(recycler) == 12);

        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoRefresh();
        Backend.waitFor(() -> rows(recycler) == 10);
    }

    @Test
    public void memberWithoutWithdrawalsSeesTheEmptyText() throws Exception {
        Backend.loginAs("13800000002");
        WithdrawalRecordActivity activity = Robolectric.buildActivity(WithdrawalRecordActivity.class).setup().get();
        // The test asks MultiStateView for the empty-state view itself and waits until that view
        // is visible.
        View empty = ((MultiStateView) activity.findViewById(R.id.multiStateView)).getView(MultiStateView.VIEW_STATE_EMPTY);
        Backend.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("空荡荡,啥都没有", text(empty, R.id.tv_empty_reminder));
    }
}
