/*
 * Runs the app from its launcher entry under Robolectric and reports where it lands. The splash
 * activity is built and its main looper idled so that it starts its next activity. That activity
 * is then built from the recorded intent, and its decor view is walked for visible texts and drawn
 * into a PNG. The backend is started before any activity is built.
 */
package com.mivoto.doupinmanager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivoto.doupinmanager.mvp.ui.activity.launch.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the stand-in server, launches LaunchActivity as the launcher
 * does, lets the splash route, then prints the screen reached with its visible texts and writes a
 * PNG of it to target/start.png. Not part of the test suite (its name ends in neither Test nor Tests).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Started first, so any request made by the splash or by the next screen finds the server
        // running.
        System.out.println("stub server at " + Backend.start().baseUrl());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LaunchActivity.class);
        Activity splash = Robolectric.buildActivity(LaunchActivity.class, launcher).setup().get();
        // Runs main-thread work that falls due within two seconds of simulated time; if the splash
        // has started no activity by then, next is null and the following lines throw.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> target = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(target, next).setup().get();
        // Looper idling covers work posted to the main thread. The real sleep gives background
        // threads, such as network calls, time to finish, and the last idle delivers what they
        // posted back.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Thread.sleep(1500);
        ShadowLooper.idleMainLooper();

        System.out.println("screen reached: " + target.getSimpleName());
        View root = screen.getWindow().getDecorView();
        printTexts(root);
        // The view is measured and laid out at a fixed 480 by 854 before drawing so the picture
        // has a defined size. The bitmap matches it: at four bytes a pixel it holds 480 × 854 × 4
        // = 1,639,680 bytes before compression.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(854, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 854);
        Bitmap bitmap = Bitmap.createBitmap(480, 854, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
    }

    /**
     * Depth-first walk that prints non-empty TextView text. A view that is not VISIBLE is skipped
     * with its whole subtree, so texts under a GONE or INVISIBLE parent never print.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
