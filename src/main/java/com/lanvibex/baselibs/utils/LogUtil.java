/*
 * Debug logging with a fallback tag for null; String.valueOf turns a null message into the text
 * "null".
 */
package com.lanvibex.baselibs.utils;

import android.util.Log;

/**
 * 日志，tag 为空时用默认 tag。
 */
public class LogUtil {

    private static final String DEFAULT_TAG = "LogUtil";

    public static void debug(String tag, String msg) {
        Log.d(tag == null ? DEFAULT_TAG : tag, String.valueOf(msg));
    }
}
