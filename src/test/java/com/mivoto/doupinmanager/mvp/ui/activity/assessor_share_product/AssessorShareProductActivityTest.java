/*
 * Exercises the assessor's share-claim screen against the backend, whose pager holds pending
 * claims at index 0 and reviewed ones at index 1. setUp starts the server, and each test logs in
 * as a seeded account and builds the activity. The helpers find a page's fragment by its pager tag
 * and poll until its list holds an exact count, so assertions run only after the asynchronous
 * loads have arrived.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.assessor_share_product;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.mivoto.doupinmanager.Backend;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.bean.respon.ProductShareAuditResponBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AssessorShareProductActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    /** The view of the pager's page (0 pending, 1 reviewed) once it is created. */
    private static View page(AssessorShareProductActivity activity, int page) {
        // The pager stores each page under android:switcher:<pager id>:<position>, the tag form
        // FragmentPagerAdapter uses. Polling until the fragment has a view covers pages the pager
        // has not created yet.
        String tag = "android:switcher:" + R.id.vp_fragment_index_display + ":" + page;
        Backend.waitFor(() -> {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
            return fragment != null && fragment.getView() != null;
        });
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** The claims a tab lists, once it lists that many. */
    @SuppressWarnings("unchecked")
    private static List<ProductShareAuditResponBean> claims(AssessorShareProductActivity activity, int page, int count) {
        RecyclerView recycler = page(activity, page).findViewById(R.id.recycler);
        BaseQuickAdapter<ProductShareAuditResponBean, ?> adapter = (BaseQuickAdapter<ProductShareAuditResponBean, ?>) recycler.getAdapter();
        // The wait is on an exact size, not a minimum, so a reload that leaves one claim too many
        // or too few keeps it waiting.
        Backend.waitFor(() -> adapter.getData().size() == count);
        return adapter.getData();
    }

    @Test
    public void passingAClaimMovesItToTheReviewedTab() throws Exception {
        // This account starts with two pending and two reviewed claims, as the first two
        // assertions check.
        Backend.loginAs("13800000001");
        AssessorShareProductActivity activity = Robolectric.buildActivity(AssessorShareProductActivity.class).setup().get();
        assertEquals("李客商", claims(activity, 0, 2).get(0).getReceiveUser());
        assertEquals(2, claims(activity, 1, 2).size());

        RecyclerView pending = page(activity, 0).findViewById(R.id.recycler);
        // The row's view holder exists only once the list has bound position 0, so the click waits
        // for it.
        Backend.waitFor(() -> pending.findViewHolderForAdapterPosition(0) != null);
        pending.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_audit_pass).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定要同意审核？", ((TextView) confirm.findViewById(R.id.tv_prompt_content)).getText().toString());
        // Submitting sends the approval. Afterwards the reviewed tab should grow from two claims
        // to three, with the approved one first and share status 2, and the pending tab should
        // shrink from two to one.
        confirm.findViewById(R.id.submit).performClick();

        List<ProductShareAuditResponBean> reviewed = claims(activity, 1, 3);
        assertEquals("李客商", reviewed.get(0).getReceiveUser());
        assertEquals(2, reviewed.get(0).getShareStatus());
        assertEquals("张会员", claims(activity, 0, 1).get(0).getReceiveUser());
        // The claimed two tins left the stock as a sale.
        assertEquals(13, Backend.get("product-service/v2/secure/shopProductMember/app/findShopAssetsTotal?memberId=m1001")
                .getAsJsonObject("return_data").get("outStock").getAsInt());
    }

    @Test
    public void memberWithoutClaimsSeesTheEmptyTextOnBothTabs() throws Exception {
        // An account with no claims, so both tabs should switch their MultiStateView to the empty
        // state.
        Backend.loginAs("13800000003");
        AssessorShareProductActivity activity = Robolectric.buildActivity(AssessorShareProductActivity.class).setup().get();
        for (int page = 0; page < 2; page++) {
            View empty = ((MultiStateView) page(activity, page).findViewById(R.id.multiStateView)).getView(MultiStateView.VIEW_STATE_EMPTY);
            // The empty view becomes visible only after that page's load returns with nothing,
            // hence the wait on each page in turn.
            Backend.waitFor(() -> empty.getVisibility() == View.VISIBLE);
            assertEquals("暂无领取信息～", ((TextView) empty.findViewById(R.id.tv_empty_reminder)).getText().toString());
        }
    }
}
