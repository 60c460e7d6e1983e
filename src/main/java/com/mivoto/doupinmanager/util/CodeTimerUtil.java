/*
 * Counts down on a send-code TextView. While it runs, each tick blocks clicks and shows the
 * remaining whole seconds; on finish, the send label, clickability and the color_a2a2a2 colour
 * come back. Callers begin the countdown through CountDownTimer.start().
 */
package com.mivoto.doupinmanager.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.mivoto.doupinmanager.R;

public class CodeTimerUtil extends CountDownTimer {

    private Context context;
    private TextView mTextView;

    public CodeTimerUtil(Context context, TextView mTextView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.mTextView = mTextView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        long seconds = millisUntilFinished / 1000;
        String currentTime = String.valueOf(seconds);
        // Seconds are padded to two digits: 9400 ms left gives 9 and shows 09s, while 12000 ms
        // shows 12s.
        if (seconds < 10) {
            currentTime = "0" + currentTime;
        }
        mTextView.setText("重新发送(" + currentTime + "s)");
        mTextView.setTextColor(context.getResources().getColor(R.color.color_bf790a));
    }

    @Override
    public void onFinish() {
        mTextView.setText("发送验证码");
        mTextView.setClickable(true);
        mTextView.setTextColor(context.getResources().getColor(R.color.color_a2a2a2));
    }
}
