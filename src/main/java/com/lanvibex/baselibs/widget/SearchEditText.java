/*
 * Edit text that calls its ICallBack when its text goes from non-empty to empty; ClearWatcher,
 * which does the detection, is also used by EditTextSearch.
 */
package com.lanvibex.baselibs.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * 搜索输入框：文字被清空时回调 deleteSearchData。
 */
public class SearchEditText extends AppCompatEditText {

    public interface ICallBack {
        void deleteSearchData();
    }

    private ICallBack mCallBack;

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new ClearWatcher() {
            @Override
            void onCleared() {
                if (mCallBack != null) {
                    mCallBack.deleteSearchData();
                }
            }
        });
    }

    public void setOnClickSearch(ICallBack callBack) {
        // Replaces any earlier callback; null turns the callback off.
        mCallBack = callBack;
    }

    /**
     * 文字由非空变为空时回调 onCleared。
     */
    abstract static class ClearWatcher implements TextWatcher {
        private boolean hadText;

        abstract void onCleared();

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Records whether there was text before the change, so afterTextChanged can tell a
            // clearing from a field that was already empty.
            hadText = s.length() > 0;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Example: deleting the last character fires onCleared, while setting empty text on an
            // empty field does not.
            if (hadText && s.length() == 0) {
                onCleared();
            }
        }
    }
}
