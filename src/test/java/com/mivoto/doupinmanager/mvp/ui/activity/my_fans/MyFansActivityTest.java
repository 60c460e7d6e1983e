/*
 * Robolectric tests of the fans screen, whose ViewPager has two list pages. page() waits until the
 * pager's fragment for a position exists and has a view, finding it by the tag that
 * FragmentPagerAdapter gives it, made of the pager id and the position. One test logs in a member
 * with one direct and one indirect invitee and checks both lists. The other logs in a member with
 * no fans and checks the empty state.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.my_fans;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.mivoto.doupinmanager.Backend;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.FansAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MyFansActivityTest {

    @Before
    public void setUp() throws Exception {
        // Login is left to each test, because each test needs a different member.
        Backend.start();
    }

    /** The list view of the pager's page (0 my fans, 1 other fans) once it is created. */
    private static View page(MyFansActivity activity, int page) {
        Backend.waitFor(() -> {
            // The tag is looked up again on every poll, since the fragment is created only when
            // the pager builds that page.
            Fragment fragment = activity.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.vp_fragment_index_display + ":" + page);
            return fragment != null && fragment.getView() != null;
        });
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_fragment_index_display + ":" + page).getView();
    }

    @Test
    public void tabsShowDirectAndIndirectInvitees() throws Exception {
        Backend.loginAs("13800000001");
        MyFansActivity activity = Robolectric.buildActivity(MyFansActivity.class).setup().get();
        RecyclerView mine = page(activity, 0).findViewById(R.id.recycler);
        RecyclerView others = page(activity, 1).findViewById(R.id.recycler);
        // The two pages load separately, so the wait requires both adapters to be non-empty before
        // either is checked.
        Backend.waitFor(() -> mine.getAdapter().getItemCount() > 0 && others.getAdapter().getItemCount() > 0);

        FansAdapter direct = (FansAdapter) mine.getAdapter();
        assertEquals(1, direct.getData().size());
        assertEquals("李客商", direct.getData().get(0).getNickName());
        assertEquals("客商", ((TextView) mine.getChildAt(0).findViewById(R.id.tv_fans_membership_grade)).getText().toString());
        FansAdapter indirect = (FansAdapter) others.getAdapter();
        assertEquals(1, indirect.getData().size());
        assertEquals("张会员", indirect.getData().get(0).getNickName());
        // memberType is checked as a number on the indirect invitee, while the direct row's grade
        // is checked as shown text.
        assertEquals(1, indirect.getData().get(0).getMemberType());
    }

    @Test
    public void memberWithoutFansSeesTheEmptyText() throws Exception {
        Backend.loginAs("13800000003");
        MyFansActivity activity = Robolectric.buildActivity(MyFansActivity.class).setup().get();
        // The empty-state view is taken from MultiStateView first, and the wait then watches its
        // visibility rather than the adapter.
        View empty = ((MultiStateView) page(activity, 0).findViewById(R.id.multiStateView)).getView(MultiStateView.VIEW_STATE_EMPTY);
        Backend.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("还没有任何粉丝哦 快去邀请吧", ((TextView) empty.findViewById(R.id.tv_empty_reminder)).getText().toString());
    }
}
