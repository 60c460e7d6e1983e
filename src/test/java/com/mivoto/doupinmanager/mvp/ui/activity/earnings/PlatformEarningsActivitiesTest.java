/*
 * Covers the three platform earnings screens, which share a pager of a today list (page 0) and a
 * this-month list (page 1). setUp starts the backend and logs in. rows finds a page's fragment by
 * its pager tag, polls until its list holds at least the given count, and returns the adapter's
 * data. The last test lays a list out to pull a second page, then rebuilds the fragment's view and
 * checks that the list restarts at page one.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.earnings;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivoto.doupinmanager.Backend;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.bean.respon.EarningsListResponseBean;
import com.mivoto.doupinmanager.mvp.ui.activity.earnings.jd_earnings.JDEarningsActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.earnings.member_earnings.MemberEarningsActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.earnings.pdd_earnings.PDDEarningsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PlatformEarningsActivitiesTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Backend.loginAs("13800000001");
    }

    /** The rows of the pager's page (0 today, 1 this month) once its first answer arrived. */
    @SuppressWarnings("unchecked")
    private static List<EarningsListResponseBean> rows(FragmentActivity activity, int page, int size) {
        // A one-slot array, because the lambda may capture only effectively final locals yet must
        // hand the found list back out.
        RecyclerView[] recycler = new RecyclerView[1];
        Backend.waitFor(() -> {
            Fragment fragment = activity.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.vp_fragment_index_display + ":" + page);
            recycler[0] = fragment == null || fragment.getView() == null ? null : fragment.getView().findViewById(R.id.recycler);
            // At least, not exactly, size: the page may already hold more rows, and callers check
            // the exact size themselves.
            return recycler[0] != null && recycler[0].getAdapter().getItemCount() >= size;
        });
        // Raw BaseQuickAdapter cast; the data is taken as EarningsListResponseBean, the row type
        // these screens list.
        return (List<EarningsListResponseBean>) ((com.chad.library.adapter.base.BaseQuickAdapter) recycler[0].getAdapter()).getData();
    }

    @Test
    public void pddTabsShowTodaysAndThisMonthsRows() {
        PDDEarningsActivity activity = Robolectric.buildActivity(PDDEarningsActivity.class).setup().get();
        // The tab strip's first child holds one view per tab, so child 1 is the month tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.stl_earnings)).getChildAt(0);
        assertEquals("本月收益", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertEquals(3.60, rows(activity, 0, 1).get(0).getAmount(), 0);

        // Clicking the tab moves the pager to page 1, whose fragment is then created and loads.
        tabs.getChildAt(1).performClick();
        List<EarningsListResponseBean> month = rows(activity, 1, 1);
        assertEquals(1, month.size());
        assertEquals("张会员", month.get(0).getOriginNickName());
    }

    @Test
    public void jdTodayTabShowsTheJdRow() {
        JDEarningsActivity activity = Robolectric.buildActivity(JDEarningsActivity.class).setup().get();
        List<EarningsListResponseBean> today = rows(activity, 0, 1);
        assertEquals(1, today.size());
        assertEquals(5.25, today.get(0).getAmount(), 0);
    }

    @Test
    public void memberTodayTabShowsTheFirstPageOfShopEarnings() {
        MemberEarningsActivity activity = Robolectric.buildActivity(MemberEarningsActivity.class).setup().get();
        // Ten rows arrive on the first page.
        List<EarningsListResponseBean> today = rows(activity, 0, 10);
        assertEquals(10, today.size());
        assertEquals("李客商", today.get(0).getOriginNickName());
        assertEquals(12.50, today.get(0).getAmount(), 0);
    }

    @Test
    public void memberListWhoseViewIsBuiltAgainStartsFromTheFirstPage() {
        MemberEarningsActivity activity = Robolectric.buildActivity(MemberEarningsActivity.class).setup().get();
        List<EarningsListResponseBean> firstView = rows(activity, 0, 10);
        Fragment today = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_fragment_index_display + ":0");
        RecyclerView recycler = today.getView().findViewById(R.id.recycler);
        // A 100000-pixel-tall layout binds every row down to the last, which loads the next page.
        // The wait then expects 10 + 1 = 11 rows in the list that was read before.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 720, 100000);
        Backend.waitFor(() -> firstView.size() == 11);

        // Detach and attach with commitNow destroy and rebuild the fragment's view synchronously.
        // The list must then hold 10 again, not 11, so a rebuilt view starts from page one.
        activity.getSupportFragmentManager().beginTransaction().detach(today).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(today).commitNow();
        assertEquals(10, rows(activity, 0, 10).size());
    }
}
