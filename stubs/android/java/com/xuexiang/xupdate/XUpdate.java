/*
 * Stand-in for XUpdate (com.xuexiang.xupdate, not served here). XUpdate.get() holds the settings
 * the Application gives at start (isGet, isWifiOnly, init), which are only remembered: the check
 * is always an HTTP GET, on any network. XUpdate.newBuild(context)...update() fetches the update
 * URL on a background thread, hands the body to the parser (the callback form when
 * isAsyncParser() is true) and, when the result says hasUpdate, shows a plain prompt on the main
 * thread: the top image, "是否升级到<version>版本？", the update content, "立即更新" (opens
 * downloadUrl with ACTION_VIEW) and "取消" unless the update is forced, in the theme colour and
 * width ratio given. A failed request or parse is logged and shows nothing. Only the members the
 * app calls.
 */
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class XUpdate {

    private static final String TAG = "XUpdate";
    private static final XUpdate INSTANCE = new XUpdate();

    private Application mApplication;
    private boolean mIsGet;
    private boolean mIsWifiOnly = true;

    private XUpdate() {
    }

    public static XUpdate get() {
        return INSTANCE;
    }

    public XUpdate isGet(boolean isGet) {
        mIsGet = isGet;
        return this;
    }

    public XUpdate isWifiOnly(boolean isWifiOnly) {
        mIsWifiOnly = isWifiOnly;
        return this;
    }

    public void init(Application application) {
        mApplication = application;
    }

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    public static final class Builder {

        private final Context mContext;
        private String mUpdateUrl;
        private IUpdateParser mParser;
        private int mThemeColor;
        private int mTopResId;
        private float mWidthRatio;

        Builder(Context context) {
            mContext = context;
        }

        public Builder updateUrl(String updateUrl) {
            mUpdateUrl = updateUrl;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            mParser = parser;
            return this;
        }

        public Builder promptThemeColor(int themeColor) {
            mThemeColor = themeColor;
            return this;
        }

        public Builder promptTopResId(int topResId) {
            mTopResId = topResId;
            return this;
        }

        public Builder promptWidthRatio(float widthRatio) {
            mWidthRatio = widthRatio;
            return this;
        }

        public void update() {
            // A missing url or parser is only logged here, while XUpdate reports such failures
            // through its update failure listener.
            if (TextUtils.isEmpty(mUpdateUrl) || mParser == null) {
                Log.e(TAG, "update url or parser missing");
                return;
            }
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String body = fetch(mUpdateUrl);
                        if (mParser.isAsyncParser()) {
                            mParser.parseJson(body, new IUpdateParseCallback() {
                                @Override
                                public void onParseResult(final UpdateEntity entity) {
                                    main.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            prompt(entity);
                                        }
                                    });
                                }
                            });
                        } else {
                            final UpdateEntity entity = mParser.parseJson(body);
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    prompt(entity);
                                }
                            });
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "update check failed: " + mUpdateUrl, e);
                    }
                }
            }, "XUpdate").start();
        }

        private static String fetch(String url) throws Exception {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                connection.setRequestMethod("GET");
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new IllegalStateException("HTTP " + code);
                }
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    return out.toString("UTF-8");
                }
            } finally {
                connection.disconnect();
            }
        }

        private void prompt(final UpdateEntity entity) {
            if (entity == null || !entity.isHasUpdate()) {
                return;
            }
            if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
                return;
            }
            int padding = dp(20);
            LinearLayout content = new LinearLayout(mContext);
            content.setOrientation(LinearLayout.VERTICAL);
            if (mTopResId != 0) {
                ImageView top = new ImageView(mContext);
                top.setAdjustViewBounds(true);
                top.setScaleType(ImageView.ScaleType.FIT_XY);
                top.setImageResource(mTopResId);
                content.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            TextView title = new TextView(mContext);
            // The download size that XUpdate's prompt shows is left out.
            title.setText("是否升级到" + entity.getVersionName() + "版本？");
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setTextColor(0xFF333333);
            title.setPadding(padding, padding, padding, 0);
            content.addView(title);
            TextView message = new TextView(mContext);
            message.setText(entity.getUpdateContent() == null ? "" : entity.getUpdateContent());
            message.setTextColor(0xFF666666);
            message.setPadding(padding, dp(10), padding, dp(10));
            content.addView(message);

            AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                    .setView(content)
                    .setCancelable(!entity.isForce())
                    .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // XUpdate downloads and installs the apk itself with a progress
                                // display; this stub hands the url to whichever app views it, and
                                // the tap closes the dialog, even for a forced update.
                                Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(entity.getDownloadUrl()));
                                if (!(mContext instanceof Activity)) {
                                    view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                }
                                mContext.startActivity(view);
                            } catch (ActivityNotFoundException | NullPointerException e) {
                                Log.e(TAG, "cannot open " + entity.getDownloadUrl(), e);
                            }
                        }
                    });
            if (!entity.isForce()) {
                builder.setNegativeButton("取消", null);
            }
            AlertDialog dialog = builder.show();
            if (mThemeColor != 0) {
                Button update = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                if (update != null) {
                    update.setTextColor(mThemeColor);
                }
            }
            if (mWidthRatio > 0 && dialog.getWindow() != null) {
                int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * mWidthRatio);
                dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }

        private int dp(float value) {
            return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                    mContext.getResources().getDisplayMetrics()) + 0.5f);
        }
    }
}
