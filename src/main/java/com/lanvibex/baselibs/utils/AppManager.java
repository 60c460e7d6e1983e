/*
 * Singleton list of activities: addActivity records one, finishActivity drops and finishes one,
 * and finishAllActivity or appExit finishes every recorded activity not already finishing and
 * empties the list.
 */
package com.lanvibex.baselibs.utils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开的 Activity，用于退出登录、退出应用时统一关闭。
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        // Duplicates are kept; finishActivity's remove drops only the first matching entry.
        activities.add(activity);
    }

    public void finishActivity(Activity activity) {
        activities.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public void finishAllActivity() {
        // Walks a copy, so the loop is unaffected if the list changes while it runs.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    /**
     * 退出应用：关闭所有页面。
     */
    public void appExit(Context context) {
        finishAllActivity();
    }
}
