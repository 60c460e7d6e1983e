/*
 * Stand-in for the Umeng share SDK's UMImage (not served here): an image to share, here a
 * drawable resource. Only the members the app calls.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final int mResId;

    public UMImage(Context context, int resId) {
        mResId = resId;
    }
}
