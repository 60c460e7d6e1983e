/*
 * Dialog showing a spinner above a line of text, built in code by Builder; each create call makes
 * a new dialog, which by default is cancelled by back and by touching outside.
 */
package com.lanvibex.baselibs.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载框：转圈加一行文字。
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String message;
        private boolean cancelable = true;
        private boolean cancelOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        public LoadingDialog create() {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            // 20 dp converted to pixels by display density, with the fraction dropped.
            int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
            layout.setPadding(padding, padding, padding, padding);
            layout.addView(new ProgressBar(context));
            TextView tvMessage = new TextView(context);
            // A message left unset shows no text.
            tvMessage.setText(message);
            layout.addView(tvMessage);
            LoadingDialog dialog = new LoadingDialog(context);
            dialog.setContentView(layout);
            dialog.setCancelable(cancelable);
            // setCanceledOnTouchOutside(true) also makes a dialog cancelable, so
            // setCancelable(false) only holds when cancelOutside is false too.
            dialog.setCanceledOnTouchOutside(cancelOutside);
            return dialog;
        }
    }
}
