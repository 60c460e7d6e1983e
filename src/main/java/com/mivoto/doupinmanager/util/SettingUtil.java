/*
 * A lazily created singleton over the app's default SharedPreferences, holding the night-mode
 * switch and a colour. The preferences are fetched when the instance is built, so
 * App.getInstance() must already be set by then. The setters use apply(), which writes to disk in
 * the background.
 */
package com.mivoto.doupinmanager.util;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;

import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.app.App;

public class SettingUtil {
    private static SettingUtil instance = null;
    private SharedPreferences mSp = PreferenceManager.getDefaultSharedPreferences(App.getInstance());

    public static SettingUtil getInstance() {
        if (instance == null) {
            instance = new SettingUtil();
        }
        return instance;
    }

    public boolean getIsNightMode() {
        return mSp.getBoolean("switch_nightMode", false);
    }

    public void setIsNightMode(boolean flag) {
        mSp.edit().putBoolean("switch_nightMode", flag).apply();
    }

    public int getColor() {
        int defaultColor = App.getInstance().getResources().getColor(R.color.colorPrimary);
        int color = mSp.getInt("color", defaultColor);
        // A stored colour that is not fully opaque falls back to the primary colour: 0x80FF0000
        // returns colorPrimary, while 0 passes through as 0.
        if (color != 0 && Color.alpha(color) != 255) {
            color = defaultColor;
        }
        return color;
    }

    public void setColor(int color) {
        mSp.edit().putInt("color", color).apply();
    }


}
