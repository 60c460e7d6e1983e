/*
 * Reads this app's versionCode from PackageManager, returning 0 if the package cannot be found.
 */
package com.lanvibex.baselibs.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用信息。
 */
public class AppUtils {

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
