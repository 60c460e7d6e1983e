/*
 * Callback for SearchView: a submitted keyword and a clear action.
 */
package com.lanvibex.baselibs.widget.search;

import android.widget.EditText;

/**
 * 搜索栏回调：提交搜索、清空搜索。
 */
public interface ICallBack {
    void SearchAciton(EditText editText, String keyword);

    void deleteSearchData();
}
