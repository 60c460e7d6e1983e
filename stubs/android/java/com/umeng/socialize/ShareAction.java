/*
 * Stand-in for the Umeng share SDK's ShareAction (not served here). share() hands the media to
 * Android's own share sheet instead of the platform SDK: Intent.ACTION_SEND with the title as
 * subject and title, description and web page url as text, in a chooser. The listener hears
 * onStart, then onResult once the sheet is open, or onError when no app can take the share; the
 * two later calls arrive on the main thread after share() returns. Only the members the app calls.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMMin;

public class ShareAction {

    private final Activity mActivity;
    private SHARE_MEDIA mPlatform;
    private UMMin mMedia;
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction withMedia(UMMin media) {
        mMedia = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public void share() {
        if (mListener != null) {
            mListener.onStart(mPlatform);
        }
        StringBuilder text = new StringBuilder();
        String title = mMedia == null ? null : mMedia.getTitle();
        if (mMedia != null) {
            append(text, title);
            append(text, mMedia.getDescription());
            append(text, mMedia.toUrl());
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        Throwable error = null;
        if (send.resolveActivity(mActivity.getPackageManager()) == null) {
            error = new ActivityNotFoundException("no app can take the share");
        } else {
            try {
                mActivity.startActivity(Intent.createChooser(send, "分享到"));
            } catch (ActivityNotFoundException e) {
                error = e;
            }
        }
        final Throwable failure = error;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mListener == null) {
                    return;
                }
                if (failure == null) {
                    mListener.onResult(mPlatform);
                } else {
                    mListener.onError(mPlatform, failure);
                }
            }
        });
    }

    private static void append(StringBuilder text, String part) {
        if (!TextUtils.isEmpty(part)) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(part);
        }
    }
}
