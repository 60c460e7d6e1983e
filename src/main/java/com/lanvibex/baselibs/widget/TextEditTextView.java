/*
 * Edit text that tells a listener when the back key comes up, seen before the input method handles
 * it.
 */
package com.lanvibex.baselibs.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

/**
 * 输入框：软键盘被返回键收起时回调 onKeyHide。
 */
public class TextEditTextView extends AppCompatEditText {

    public interface OnKeyBoardHideListener {
        void onKeyHide(int keyCode, KeyEvent event);
    }

    private OnKeyBoardHideListener mListener;

    public TextEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnKeyBoardHideListener(OnKeyBoardHideListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only ACTION_UP is reported, so one press gives one callback though the down event also
        // arrives here.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && mListener != null) {
            mListener.onKeyHide(keyCode, event);
        }
        // Returning super's result keeps the default handling of the key.
        return super.onKeyPreIme(keyCode, event);
    }
}
