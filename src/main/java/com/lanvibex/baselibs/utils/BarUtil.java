/*
 * Reads the platform's status_bar_height dimension in pixels, or 0 when it is not defined, and can
 * size a view to that height.
 */
package com.lanvibex.baselibs.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 状态栏高度。
 */
public class BarUtil {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * 把 view 的高度设为状态栏高度。
     */
    public static void setHeightToStatus(Activity activity, View view) {
        // The view must already have layout params, as it does once it sits in a layout.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = getStatusBarHeight(activity);
        view.setLayoutParams(params);
    }
}
