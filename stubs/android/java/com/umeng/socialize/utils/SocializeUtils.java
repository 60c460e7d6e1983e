/*
 * Stand-in for the Umeng share SDK's SocializeUtils (not served here): shows or closes a progress
 * dialog without failing when it is null or its window is gone.
 */
package com.umeng.socialize.utils;

import android.app.Dialog;
import android.util.Log;

public final class SocializeUtils {

    private SocializeUtils() {
    }

    public static void safeShowDialog(Dialog dialog) {
        if (dialog == null || dialog.isShowing()) {
            return;
        }
        try {
            dialog.show();
        } catch (RuntimeException e) {
            Log.w("SocializeUtils", "cannot show dialog", e);
        }
    }

    public static void safeCloseDialog(Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        try {
            dialog.dismiss();
        } catch (RuntimeException e) {
            Log.w("SocializeUtils", "cannot close dialog", e);
        }
    }
}
