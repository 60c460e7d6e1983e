/*
 * Dialog for editing a cart item quantity with minus and plus buttons and a text field, kept
 * between 1 and the stock count. The constructor builds the views through initUI.
 * setDdefaultValues must be called next: it stores the starting amount and the stock and attaches
 * the keyboard listener and the text watcher that keep the field in range. onClick handles the
 * buttons and on yes passes the field's value to the Callback, and dismiss also hides the soft
 * keyboard.
 */
package com.mivoto.doupinmanager.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvibex.baselibs.utils.DisplayUtils;
import com.lanvibex.baselibs.widget.TextEditTextView;
import com.mivoto.doupinmanager.R;

/**
 * 修改购物车商品数量
 */

public class ShoppingCartNumDialog extends Dialog implements View.OnClickListener {

    public interface Callback {
        /**
         * @param num 修改后的数量
         */
        void setNum(int num);
    }

    Context context;
    TextView cancel, yes;
    Button btnDecrease, btnIncrease;
    TextEditTextView etAmount;
    LinearLayout ll_edit;
    /**
     * Value read by the minus or plus button; each tap reloads it from the field first, so the
     * field holds the real quantity.
     */
    private long amount = 1;
    /**
     * Upper bound; it is 0 until setDdefaultValues runs, and at 0 the plus button never
     * increments.
     */
    private long stocksCount=0;

    /**
     * Optional; when it is null, yes only dismisses.
     */
    Callback mCallback = null;

    public ShoppingCartNumDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        initUI();
    }

    public void initUI() {
        View v = getLayoutInflater().inflate(R.layout.dialog_shoppingcart_num, null, false);
        etAmount = (TextEditTextView) v.findViewById(R.id.etAmount);
        cancel = (TextView) v.findViewById(R.id.cancel);
        ll_edit = (LinearLayout) v.findViewById(R.id.ll_edit);
        cancel.setOnClickListener(this);
        yes = (TextView) v.findViewById(R.id.yes);
        yes.setOnClickListener(this);
        btnDecrease = (Button) v.findViewById(R.id.btnDecrease);
        btnIncrease = (Button) v.findViewById(R.id.btnIncrease);
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.setOnClickListener(this);

        /**
         * 将光标默认设置到最后
         */
        CharSequence text = etAmount.getText();
        // setDdefaultValues moves the cursor to the end again after it fills the field.
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }

        etAmount.setOnKeyBoardHideListener(new TextEditTextView.OnKeyBoardHideListener() {
            @Override
            public void onKeyHide(int keyCode, KeyEvent event) {

            }
        });

        // Width is 80% of the screen width, e.g. 864 px on a 1080 px screen.
        setContentView(v);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = (int) (0.8 * DisplayUtils.getScreenWidth(context));
        getWindow().setAttributes(attributes);
    }

    /**
     * Call once after construction: each call adds another global layout listener and another text
     * watcher, so repeated calls stack them.
     */
    public void setDdefaultValues(long amount,long stocksCount) {

        this.amount = amount;
        this.stocksCount=stocksCount;
        // This setText runs before the watcher below is added, so the starting amount is not
        // clamped by it.
        etAmount.setText(String.valueOf(amount));
        /**
         * 将光标默认设置到最后
         */
        etAmount.setSelection(etAmount.getText().toString().length());

        // Runs on every layout pass of the window, not only when the keyboard changes, so the
        // hidden-keyboard branch runs again on each pass while the keyboard is closed.
        etAmount.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                Rect r = new Rect();
                etAmount.getWindowVisibleDisplayFrame(r);
                int screenHeight = etAmount.getRootView()
                        .getHeight();
                // Example: a root height of 1920 with a visible frame bottom of 1000 gives 920,
                // above 640, so the keyboard counts as shown; a bottom of 1920 gives 0 and counts
                // as hidden.
                int heightDifference = screenHeight - r.bottom;

                // 如果高度差超过屏幕的1/3，则表示软键盘显示中
                boolean isKeyboardShowing = heightDifference > screenHeight / 3;
                if (isKeyboardShowing) {// 键盘弹出的事件处理

                    etAmount.setSelection(etAmount.getText().toString().length());

                } else {// 键盘隐藏的事件处理
                    // An empty field becomes 1 once the keyboard is hidden.
                    if ("".equals(etAmount.getText().toString())) {
                        etAmount.setText("1");
                    } else {
                        try {
                            // Values above stock are cut to stock, e.g. 9 with stock 5 gives 5;
                            // text that does not parse as a long throws and is left unchanged.
                            if (Long.valueOf(etAmount.getText().toString()) > stocksCount) {
                                etAmount.setText(String.valueOf(stocksCount));
                            } else {
                                etAmount.setText(etAmount.getText().toString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }


                }


            }
        });

        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Each setText below re-enters this watcher with text that is already in range, so
                // the nested call changes nothing.
                try {
                    String num = s.toString();

                    if (!TextUtils.isEmpty(num)) {
                        // A leading zero resets the whole field to 1: "05" becomes "1", not "5".
                        if ("0".equals(num.subSequence(0, 1))) {//首位不能为0
                            etAmount.setText("1");
                        } else {
                            // Parsed as int even though stock is a long; a value beyond int range
                            // throws NumberFormatException and the text is left unchanged.
                            int inputCount = Integer.valueOf(num);
                            // With stocksCount at 0 this branch sets no upper limit. Example:
                            // stock 5 and input 12 give 5.
                            if (inputCount > stocksCount && stocksCount > 0) {//超过库存 设置为库存值
                                etAmount.setText(stocksCount + "");
                            } else if (inputCount <= 0 && stocksCount >= 0) {//少于1  设置为1
                                etAmount.setText("1");
                            }
                        }
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnDecrease:
                // An empty field counts as 1, and this button never takes the field below 1: 3
                // becomes 2, 1 stays 1, empty shows 1.
                amount = Long.valueOf(etAmount.getText().toString().isEmpty() ? "1" : etAmount.getText().toString());
                if (amount > 1) {
                    amount--;
                    etAmount.setText(String.valueOf(amount));
                } else {
                    etAmount.setText(String.valueOf(amount));
                }
                break;
            case R.id.btnIncrease:
                // An empty field counts as 0, so plus on an empty field shows 1 when stock is at
                // least 1; at the limit only a toast appears, e.g. stock 5 with field 5 stays at
                // 5.
                amount = Long.valueOf(etAmount.getText().toString().isEmpty() ? "0" : etAmount.getText().toString());
                if (amount < stocksCount) {
                    amount++;
                    etAmount.setText(String.valueOf(amount));
                } else {
                    Toast.makeText(context, "库存不足", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.cancel:
                dismiss();
                break;
            case R.id.yes:
                // An empty field keeps the dialog open; otherwise the text is parsed as int and
                // passed to the callback before dismissing.
                if (etAmount.getText().toString().isEmpty()) {
                    Toast.makeText(context, "购物车数量不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mCallback != null) {
                    mCallback.setNum(Integer.valueOf(etAmount.getText().toString()));
                }
                dismiss();
                break;
        }
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void dismiss() {
        // When the focused view is a TextView, the keyboard is hidden before closing so it does
        // not stay up after the dialog is gone; cancel and yes both pass through here.
        View view = getCurrentFocus();
        if (view instanceof TextView) {
            InputMethodManager mInputMethodManager =
                    (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            mInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();
    }
}
