/*
 * Confirmation dialog with a prompt and two buttons, configured through chained setters before it
 * is shown. The setters only store values; onCreate runs when the dialog is first shown, sizes the
 * window to 80% of the screen width, and calls initView to copy the stored text into the views, so
 * setters called after the first show have no effect. The submit button dismisses and then calls
 * the confirm listener, while the cancel button only dismisses.
 */
package com.mivoto.doupinmanager.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanvibex.baselibs.utils.DisplayUtils;
import com.mivoto.doupinmanager.R;

public class CommonlyDefaultDialog extends BaseDialog{

    private Context context;
    private View.OnClickListener confirmClickListener;
    private TextView tv_prompt_content;
    private String prompt_content;
    private String left_btn_text;
    private String right_btn_text;
    private TextView tv_cancel;
    private TextView submit;

    public CommonlyDefaultDialog(@NonNull Context context) {
        super(context);
        // Kept for reading the screen width in onCreate.
        this.context=context;
    }

    /**
     * Returns this for chaining; with a null listener submit only dismisses.
     */
    public CommonlyDefaultDialog setConfirmClickListener(View.OnClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
        return this;
    }

    public CommonlyDefaultDialog setPromptContent(String prompt_content) {
        this.prompt_content=prompt_content;
        return this;
    }


    public CommonlyDefaultDialog setLeftText(String left_btn_text) {
        this.left_btn_text=left_btn_text;
        return  this;
    }

    public CommonlyDefaultDialog setRightText(String right_btn_text) {
        this.right_btn_text=right_btn_text;
        return  this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_commonly_default);
        // Taps outside do not close the dialog; back still does, since cancelable is left
        // unchanged.
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams attributes=getWindow().getAttributes();
        // For example, a 1080 px wide screen gives (int)(0.8 * 1080) = 864 px.
        attributes.width= (int) (0.8* DisplayUtils.getScreenWidth(context));
        getWindow().setAttributes(attributes);
        initView();
    }

    private void initView() {

        tv_prompt_content=findViewById(R.id.tv_prompt_content);
        // Null or empty text keeps the layout's default prompt.
        if(!TextUtils.isEmpty(prompt_content)){
            tv_prompt_content.setText(prompt_content);
        }
        submit=findViewById(R.id.submit);
        // The left text labels submit, the confirming button.
        if(!TextUtils.isEmpty(left_btn_text)){
            submit.setText(left_btn_text);
        }
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the listener, so the listener acts after the dialog has
                // closed.
                dismiss();
                if(confirmClickListener!=null){
                    confirmClickListener.onClick(v);
                }
            }
        });
        tv_cancel=findViewById(R.id.tv_cancel);
        // The right text labels the cancel button.
        if(!TextUtils.isEmpty(right_btn_text)){
            tv_cancel.setText(right_btn_text);
        }
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });


    }
}
