/*
 * Edit text that reports the keyboard's search action with its trimmed text, and reports clearing,
 * to one ICallBack.
 */
package com.lanvibex.baselibs.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

/**
 * 搜索输入框：键盘搜索键回调 SearchAciton，文字被清空时回调 deleteSearchData。
 */
public class EditTextSearch extends AppCompatEditText {

    public interface ICallBack {
        void SearchAciton(EditText editText, String keyword);

        void deleteSearchData();
    }

    private ICallBack mCallBack;

    public EditTextSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reuses ClearWatcher from SearchEditText, so deleteSearchData fires only when non-empty
        // text becomes empty.
        addTextChangedListener(new SearchEditText.ClearWatcher() {
            @Override
            void onCleared() {
                if (mCallBack != null) {
                    mCallBack.deleteSearchData();
                }
            }
        });
    }

    public void setOnClickSearch(ICallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public void onEditorAction(int actionCode) {
        // super runs first so the default handling of the action still happens; other action codes
        // reach no callback.
        super.onEditorAction(actionCode);
        if (actionCode == EditorInfo.IME_ACTION_SEARCH && mCallBack != null) {
            mCallBack.SearchAciton(this, getText().toString().trim());
        }
    }
}
