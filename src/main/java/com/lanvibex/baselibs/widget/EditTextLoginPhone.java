/*
 * Edit text that requests a phone keypad and caps input at 11 characters.
 */
package com.lanvibex.baselibs.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * 登录手机号输入框：只收数字，最多 11 位。
 */
public class EditTextLoginPhone extends AppCompatEditText {

    public EditTextLoginPhone(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_PHONE);
        // setFilters replaces any filters already set, including a maxLength from the layout.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
    }
}
