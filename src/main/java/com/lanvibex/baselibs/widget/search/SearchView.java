/*
 * Horizontal search bar built in code: an edit text taking the free width, then a clear button and
 * a search button. The keyboard's search action and the search button both call search, which
 * passes the trimmed text to the callback; the clear button empties the field and calls
 * deleteSearchData.
 */
package com.lanvibex.baselibs.widget.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 搜索栏：输入框、清空键“×”与“搜索”键。键盘搜索键或“搜索”提交，“×”清空并回调 deleteSearchData。
 */
public class SearchView extends LinearLayout {

    private final EditText etSearch;
    private ICallBack mCallBack;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        etSearch = new EditText(context);
        etSearch.setSingleLine(true);
        etSearch.setHint("搜索");
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Width 0 with weight 1 makes the edit text fill whatever width the two buttons leave.
        addView(etSearch, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView tvClear = addButton(context, "×");
        TextView tvSearch = addButton(context, "搜索");
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    // Returning true consumes the search action; other actions return false and
                    // get default handling.
                    return true;
                }
                return false;
            }
        });
        tvSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        tvClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // deleteSearchData is called even when the field was already empty.
                etSearch.setText("");
                if (mCallBack != null) {
                    mCallBack.deleteSearchData();
                }
            }
        });
    }

    private TextView addButton(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        // 10 dp converted to pixels by display density, with the fraction dropped.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        addView(button);
        return button;
    }

    private void search() {
        // With no callback set, submitting does nothing.
        if (mCallBack != null) {
            mCallBack.SearchAciton(etSearch, etSearch.getText().toString().trim());
        }
    }

    public void setOnClickSearch(ICallBack callBack) {
        // Replaces any earlier callback; null turns both callbacks off.
        mCallBack = callBack;
    }
}
