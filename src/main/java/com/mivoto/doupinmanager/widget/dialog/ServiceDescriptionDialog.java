/*
 * Dialog that shows the shop service description layout and closes from its accomplish button. The
 * content is added in the constructor, so the dialog can be shown right after it is created, for
 * example through BaseDialog.showDialog.
 */
package com.mivoto.doupinmanager.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lanvibex.baselibs.utils.DisplayUtils;
import com.mivoto.doupinmanager.R;

/**
 * 服务描述dialog
 */

public class ServiceDescriptionDialog extends BaseDialog implements View.OnClickListener {

    View view;
    private Button btn_accomplish;
    Context context;

    public ServiceDescriptionDialog(Context context) {
        super(context);
        this.context=context;
        initUI();
    }

    private void initUI() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The explicit screen width in pixels replaces MATCH_PARENT, so the content spans the full
        // screen width.
        lp.width = DisplayUtils.getScreenWidth(context);
        // Inflated without a parent; the layout params passed to addContentView below decide its
        // size.
        view = getLayoutInflater().inflate(R.layout.layout_dialog_shopdetail_service_description, null, false);
        btn_accomplish = (Button) view.findViewById(R.id.btn_accomplish);
        btn_accomplish.setOnClickListener(this);
        addContentView(view, lp);
    }

    @Override
    public void onClick(View v) {
        // Only btn_accomplish is registered, so no other id arrives here.
        switch (v.getId()) {
            case R.id.btn_accomplish:
                dismiss();
                break;
        }
    }
}
