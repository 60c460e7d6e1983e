/*
 * Holds static input checks; phoneValidation returns false for null or empty input and otherwise
 * needs the whole string to match PHONE.
 */
package com.mivoto.doupinmanager.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 输入校验工具
 */
public class ValidationUtil {

    //大陆手机号：1 开头，第二位 3-9，共 11 位数字
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 手机号格式校验
     */
    public static boolean phoneValidation(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        return PHONE.matcher(phone).matches();
    }
}
