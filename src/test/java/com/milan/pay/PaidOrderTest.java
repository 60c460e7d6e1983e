/*
 * Runs a whole purchase through the screens: it opens the cart, orders its first row, pays, waits
 * until the order screen is finishing, then checks the toast, the posted events, that the cart
 * screen finishes too and that the store screen is started next. The test sets
 * PayAnswer.answerPaid before opening any screen, and @After sets it back to false.
 */
package com.milan.pay;

import com.lanvibex.baselibs.bean.event.MessageEvent;
import com.mivoto.doupinmanager.Backend;
import com.mivoto.doupinmanager.mvp.ui.activity.my_store.MyStoreActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.order_commit.shop_car_commit_order.ShopCarCommitOrderActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.order_commit.shop_car_commit_order.ShopCarCommitOrderActivityTest;
import com.mivoto.doupinmanager.mvp.ui.activity.shopcar.ShopCarActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.shopcar.ShopCarActivityTest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The paid path: only a test in this package may make the pay stand-in answer paid. */
@RunWith(RobolectricTestRunner.class)
public class PaidOrderTest {

    private final List<String> events = new ArrayList<>();

    /**
     * Records the message of each MessageEvent posted on the default EventBus while this test is
     * registered.
     */
    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event.getMessage());
    }

    @After
    public void unpaidAgain() {
        // Runs after every test, pass or fail, so the flag never stays true for another test.
        PayAnswer.answerPaid = false;
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void aPaidOrderSaysSoTellsTheOtherScreensAndOpensTheStore() throws Exception {
        PayAnswer.answerPaid = true;
        ShopCarActivity cart = ShopCarActivityTest.openCart();
        // Registered only after the cart is open, so events posted while opening it are not
        // recorded.
        EventBus.getDefault().register(this);
        ShopCarCommitOrderActivity activity = ShopCarCommitOrderActivityTest.orderFirstRow(cart);
        ShopCarCommitOrderActivityTest.pay(activity.getWindow().getDecorView(), 0);
        // Answers arrive on other threads; waitFor runs the main looper until the order screen is
        // finishing, for at most 10 s.
        Backend.waitFor(activity::isFinishing);
        assertEquals("进货成功", ShadowToast.getTextOfLatestToast());
        // Exactly one event, with an empty message, is expected.
        assertEquals(Collections.singletonList(""), events);
        assertTrue(cart.isFinishing());
        // The store screen must be the next activity started from the order screen.
        assertEquals(MyStoreActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
