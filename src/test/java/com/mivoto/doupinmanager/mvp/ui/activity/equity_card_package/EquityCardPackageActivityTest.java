package com.mivoto.doupinmanager.mvp.ui.activity.equity_card_package;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mivoto.doupinmanager.Backend;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.mvp.ui.fragment.equity.equit_type_dianshang_bj.EquityTypeDianShang_BJ_Fragment;
import com.mivoto.doupinmanager.mvp.ui.fragment.equity.equit_type_dianshang_zs.EquityTypeDianShang_ZS_Fragment;
import com.mivoto.doupinmanager.mvp.ui.fragment.equity.equit_type_keshang.EquityTypeKeShangFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EquityCardPackageActivityTest {

    private static EquityCardPackageActivity open(String mobile) throws Exception {
        Backend.start();
        Backend.loginAs(mobile);
        EquityCardPackageActivity activity = Robolectric.buildActivity(EquityCardPackageActivity.class).setup().get();
        Backend.waitFor(() -> shown(activity) != null);
        return activity;
    }

    /** The fragment showing in frame_layout (Glide adds a headless one of its own). */
    private static Fragment shown(EquityCardPackageActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.frame_layout && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    /** How many fragments frame_layout shows at once. */
    private static long showing(EquityCardPackageActivity activity) {
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment.getId() == R.id.frame_layout && !fragment.isHidden()).count();
    }

    /** The "已获取" / "未获取" marks of the shown fragment's rows. */
    private static List<String> marks(EquityCardPackageActivity activity) {
        RecyclerView rows = shown(activity).getView().findViewById(R.id.recycler_equity);
        List<String> marks = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            marks.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_state)).getText().toString());
        }
        return marks;
    }

    private static void tapTab(EquityCardPackageActivity activity, int position) {
        RecyclerView tabs = activity.findViewById(R.id.recycler_equity_type);
        tabs.scrollToPosition(position);
        Backend.waitFor(() -> tabs.findViewHolderForAdapterPosition(position) != null);
        tabs.findViewHolderForAdapterPosition(position).itemView.performClick();
        Backend.waitFor(() -> true);
    }

    private static String text(EquityCardPackageActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void platinumShopMemberOpensOnFourthTabWithRightsAndAmountsAndSwitchesTabs() throws Exception {
        EquityCardPackageActivity activity = open("13800000001");
        Backend.waitFor(() -> text(activity, R.id.tv_account_balance).equals("1280.5"));
        JsonObject account = Backend.get("member-service/v2/secure/memberAccount/app/findByMemberId?memberId=m1001")
                .getAsJsonObject("return_data");
        assertEquals(account.get("todaySum").getAsString(), text(activity, R.id.tv_today_earnings));
        assertEquals(account.get("monthSum").getAsString(), text(activity, R.id.tv_month_earnings));
        assertEquals("邀请码：DP1001", text(activity, R.id.tv_invitation_code));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_estate_medal).getVisibility());
        assertEquals(activity.getResources().getColor(R.color.color_fffbf1),
                ((TextView) activity.findViewById(R.id.tv_account_balance)).getCurrentTextColor());

        assertTrue(shown(activity) instanceof EquityTypeDianShang_BJ_Fragment);
        List<String> marks = marks(activity);
        assertEquals(8, marks.size());
        assertTrue(marks.stream().allMatch("已获取"::equals));

        tapTab(activity, 4);
        assertTrue(shown(activity) instanceof EquityTypeDianShang_ZS_Fragment);
        assertTrue(marks(activity).stream().allMatch("未获取"::equals));
        tapTab(activity, 0);
        assertTrue(shown(activity) instanceof EquityTypeKeShangFragment);
        assertTrue(marks(activity).stream().allMatch("已获取"::equals));
    }

    @Test
    public void copyPutsTheBareInvitationCodeOnTheClipboard() throws Exception {
        EquityCardPackageActivity activity = open("13800000001");
        activity.findViewById(R.id.tv_copy_invitation_code).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("DP1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void basicMemberOpensOnTheFirstTabWithItsContent() throws Exception {
        EquityCardPackageActivity activity = open("13800000003");
        assertTrue(shown(activity) instanceof EquityTypeKeShangFragment);
        assertTrue(marks(activity).stream().allMatch("未获取"::equals));
    }

    @Test
    public void recreatedScreenShowsOnlyTheTabItOpensOn() throws Exception {
        Backend.start();
        Backend.loginAs("13800000001");
        ActivityController<EquityCardPackageActivity> controller = Robolectric.buildActivity(EquityCardPackageActivity.class).setup();
        tapTab(controller.get(), 4);
        controller.recreate();
        EquityCardPackageActivity activity = controller.get();
        Backend.waitFor(() -> shown(activity) != null);
        assertEquals(1, showing(activity));
        assertTrue(shown(activity) instanceof EquityTypeDianShang_BJ_Fragment);
    }
}
