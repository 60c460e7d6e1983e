package com.mivoto.doupinmanager.mvp.ui.activity.gift_pack_details;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mivoto.doupinmanager.Backend;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.mvp.ui.activity.order_commit.member_gift_pack_commit.MemberGiftPackCommitActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.order_commit.shop_car_commit_order.ShopCarCommitOrderActivityTest;
import com.mivoto.doupinmanager.mvp.ui.activity.purchasing.PurchasingActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GiftPackDetailsActivityTest {

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void aChosenQuantityIsConfirmedOrderedAndUnpaidClosesTheOrderScreen() throws Exception {
        Backend.start();
        Backend.loginAs("13800000001");
        GiftPackDetailsActivity activity = Robolectric.buildActivity(GiftPackDetailsActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        Backend.waitFor(() -> text(screen, R.id.tv_commodity_name).equals("会员礼包"));
        assertEquals("¥399.00", text(screen, R.id.tv_defaultPrice));
        assertEquals(Arrays.asList("进货满500减50", "全场包邮"), PurchasingActivityTest.texts(activity.findViewById(R.id.recycler_purchasing_coupon), R.id.tv_discounts));
        assertEquals(Arrays.asList("焕颜礼盒", "会员礼包·茶具套装"), PurchasingActivityTest.texts(activity.findViewById(R.id.recycler_gift_list), R.id.tv_commodity_name));

        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_purchasing).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TextView count = popup.findViewById(R.id.item_chlid_num);
        popup.findViewById(R.id.item_chlid_close).performClick();
        assertEquals("1", count.getText().toString());
        count.setText("1500");
        assertEquals("999", count.getText().toString());
        count.setText("1");
        popup.findViewById(R.id.item_chlid_add).performClick();
        assertEquals("已选：2件", text(popup, R.id.tv_select_buy_num));
        popup.findViewById(R.id.btn_confirm).performClick();
        Backend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent order = shadowOf(activity).getNextStartedActivity();
        MemberGiftPackCommitActivity commit = Robolectric.buildActivity(MemberGiftPackCommitActivity.class, order).setup().get();
        View commitScreen = commit.getWindow().getDecorView();
        assertEquals("x2", text(commitScreen, R.id.tv_commodity_purchase_quantity));
        assertEquals("¥798.00", text(commitScreen, R.id.tv_total_amount));
        assertEquals("购买礼包即升级店商", text(commitScreen, R.id.tv_remark));
        ShopCarCommitOrderActivityTest.pay(commitScreen, R.id.ll_alipay);
        Backend.waitFor(commit::isFinishing);
        assertEquals("进货失败", ShadowToast.getTextOfLatestToast());
    }
}
