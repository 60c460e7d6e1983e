/*
 * Stores values in one private preferences file, choosing the put method by the value's type, and
 * reads them back only when the stored type matches the default's.
 */
package com.lanvibex.baselibs.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取，按值的类型保存：int 读回 int，String 读回 String。
 * 由 Application 在启动时 init。
 */
public class SharedUtil {

    private static final String FILE_NAME = "share_data";
    /**
     * Set by init; save and read use it directly, so init must run first, as App.onCreate does.
     */
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void save(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type is saved as its toString text: a Double 1.5 becomes "1.5" and reads
            // back as a String.
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * 没有保存过，或保存的类型与默认值不同时，返回默认值。
     */
    @SuppressWarnings("unchecked")
    public static <T> T read(String key, T def) {
        Object value = sp.getAll().get(key);
        // After save("age", 3), read("age", 0) gives 3 but read("age", "x") gives "x"; a null def
        // returns whatever is stored.
        if (value == null || (def != null && !def.getClass().isInstance(value))) {
            return def;
        }
        return (T) value;
    }
}
