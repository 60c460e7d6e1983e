package com.mivoto.doupinmanager.mvp.ui.activity.launch;

import android.content.Intent;

import com.mivoto.doupinmanager.mvp.ui.activity.login.LoginActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.management_center.ManagementCenterActivity;
import com.mivoto.doupinmanager.util.DouPinUserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    private static Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LaunchActivity.class);
    }

    private static String routeAfterSplash(LaunchActivity splash) {
        assertNull("routes only after two seconds", shadowOf(splash).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void withoutTokenSplashOpensLogin() {
        LaunchActivity splash = Robolectric.buildActivity(LaunchActivity.class, launcherIntent()).setup().get();
        assertEquals(LoginActivity.class.getName(), routeAfterSplash(splash));
    }

    @Test
    public void withTokenSplashOpensManagementCenter() {
        DouPinUserUtil.setAccess_token("token-1");
        LaunchActivity splash = Robolectric.buildActivity(LaunchActivity.class, launcherIntent()).setup().get();
        assertEquals(ManagementCenterActivity.class.getName(), routeAfterSplash(splash));
    }

    @Test
    public void secondLauncherStartOverARunningTaskFinishesAtOnce() {
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class, launcherIntent());
        shadowOf(controller.get()).setIsTaskRoot(false);
        LaunchActivity second = controller.setup().get();
        assertTrue(second.isFinishing());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    @Test
    public void nonLauncherStartOverARunningTaskStillRoutes() {
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class));
        shadowOf(controller.get()).setIsTaskRoot(false);
        LaunchActivity splash = controller.setup().get();
        assertFalse(splash.isFinishing());
        assertEquals(LoginActivity.class.getName(), routeAfterSplash(splash));
    }
}
