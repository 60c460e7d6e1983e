/*
 * Tests the my-earnings screen, which shows a today list and a month list in fl_earning, one
 * visible and the other hidden. setUp starts the backend, and each test logs in, builds the
 * activity and polls the fragments' adapters. scrollToEnd lays a list out tall enough to bind
 * every row, which makes it load its next page. The tests cover the balance and estimated income,
 * paging, rebuilt views, the month button, recreation and the empty state.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.earnings.my_earnings;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.mivoto.doupinmanager.Backend;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.EarningAdapter;
import com.mivoto.doupinmanager.mvp.ui.activity.earnings.pdd_earnings.PDDEarningsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyEarningsActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    /**
     * Works only once the fragment has a view; before that, getView() is null and this throws.
     */
    private static EarningAdapter rows(Fragment list) {
        return (EarningAdapter) ((RecyclerView) list.getView().findViewById(R.id.recycler)).getAdapter();
    }

    /** Lays the list out tall enough to bind its last row, as a scroll to the end does. */
    private static void scrollToEnd(Fragment list) {
        RecyclerView recycler = list.getView().findViewById(R.id.recycler);
        // At 720 by 100000 pixels, every row of a ten-row page is on screen, so the adapter binds
        // the last one.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 720, 100000);
    }

    @Test
    public void showsBalanceAndEstimatedIncomeAndOpensPlatformEarnings() throws Exception {
        Backend.loginAs("13800000001");
        MyEarningsActivity activity = Robolectric.buildActivity(MyEarningsActivity.class).setup().get();
        TextView balance = activity.findViewById(R.id.tv_accountBalance);
        // Waiting on the balance shows that the summary request answered, so the estimated income
        // is read without a further wait.
        Backend.waitFor(() -> balance.getText().toString().equals("1280.50"));
        assertEquals("预估收益(元)：¥74.35", ((TextView) activity.findViewById(R.id.tv_estimated_income)).getText().toString());

        // Only the started intent is checked; the platform screen itself is not built.
        activity.findViewById(R.id.ll_pdd_earnings).performClick();
        assertEquals(PDDEarningsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void todayListShowsTodaysRowsAndLoadsASecondPage() throws Exception {
        Backend.loginAs("13800000001");
        MyEarningsActivity activity = Robolectric.buildActivity(MyEarningsActivity.class).setup().get();
        Backend.waitFor(() -> rows(activity.todayEarningsFragment).getData().size() == 10);
        // The month fragment is not yet added before its button is pressed, so only today's list
        // has loaded.
        assertFalse(activity.monthEarningsFragment.isAdded());

        scrollToEnd(activity.todayEarningsFragment);
        RecyclerView recycler = activity.todayEarningsFragment.getView().findViewById(R.id.recycler);
        // Child 0 exists only after the layout in scrollToEnd; it shows the first row's
        // commission.
        assertEquals("佣金¥12.50", ((TextView) recycler.getChildAt(0).findViewById(R.id.tv_yongjin)).getText().toString());
        // Binding the last of the ten rows requests page two, which adds one row, giving 11.
        Backend.waitFor(() -> rows(activity.todayEarningsFragment).getData().size() == 11);
    }

    @Test
    public void listsWhoseViewIsBuiltAgainStartFromTheFirstPage() throws Exception {
        Backend.loginAs("13800000001");
        MyEarningsActivity activity = Robolectric.buildActivity(MyEarningsActivity.class).setup().get();
        activity.findViewById(R.id.rb_month_earnings).performClick();
        // Both lists go through the same cycle: a first page of ten, a scroll that loads more,
        // then a detach and attach that rebuilds the view and must bring the count back to ten.
        for (Fragment list : new Fragment[]{activity.todayEarningsFragment, activity.monthEarningsFragment}) {
            Backend.waitFor(() -> list.getView() != null && rows(list).getData().size() == 10);
            scrollToEnd(list);
            Backend.waitFor(() -> rows(list).getData().size() > 10);

            activity.getSupportFragmentManager().beginTransaction().detach(list).commitNow();
            activity.getSupportFragmentManager().beginTransaction().attach(list).commitNow();
            Backend.waitFor(() -> rows(list).getData().size() == 10);
        }
    }

    @Test
    public void monthButtonShowsThisMonthsRows() throws Exception {
        Backend.loginAs("13800000001");
        MyEarningsActivity activity = Robolectric.buildActivity(MyEarningsActivity.class).setup().get();
        activity.findViewById(R.id.rb_month_earnings).performClick();
        Backend.waitFor(() -> activity.monthEarningsFragment.getView() != null
                && rows(activity.monthEarningsFragment).getData().size() == 10);
        assertTrue(activity.todayEarningsFragment.isHidden());
        // Twelve records this month, one of them yesterday: on the 1st that one is last month's.
        int thisMonth = LocalDate.now().getDayOfMonth() > 1 ? 12 : 11;
        scrollToEnd(activity.monthEarningsFragment);
        // The first ten plus the rest after the scroll: 12 on most days, for example the 5th, and
        // 11 on the 1st.
        Backend.waitFor(() -> rows(activity.monthEarningsFragment).getData().size() == thisMonth);
    }

    @Test
    public void recreatedScreenShowsOnlyTodaysList() throws Exception {
        Backend.loginAs("13800000001");
        ActivityController<MyEarningsActivity> controller = Robolectric.buildActivity(MyEarningsActivity.class).setup();
        // recreate destroys the activity and restores it, with fragments coming back through the
        // fragment manager. The check counts the unhidden fragments in fl_earning and expects
        // exactly one.
        controller.recreate();
        MyEarningsActivity activity = controller.get();
        Backend.waitFor(() -> rows(activity.todayEarningsFragment).getData().size() == 10);
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment.getId() == R.id.fl_earning && !fragment.isHidden()).count());
    }

    @Test
    public void memberWithoutEarningsSeesTheEmptyText() throws Exception {
        Backend.loginAs("13800000003");
        MyEarningsActivity activity = Robolectric.buildActivity(MyEarningsActivity.class).setup().get();
        // Today's fragment already has a view after setup, so its state view can be read at once.
        MultiStateView state = activity.todayEarningsFragment.getView().findViewById(R.id.multiStateView);
        View empty = state.getView(MultiStateView.VIEW_STATE_EMPTY);
        Backend.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("暂无收益记录～", ((TextView) empty.findViewById(R.id.tv_empty_reminder)).getText().toString());
    }
}
