/*
 * Stand-in for DoubleDatePicker's DoubleDateSelectDialog (not served here): a dialog with two
 * date pickers, start and end, both limited to the allowed range and opened on the default date
 * (all "yyyy-MM-dd"). "确定" hands the two dates, in the same format, to OnDateSelectFinished and
 * closes; a start after the end is refused with a toast. "取消" just closes. Only the members the
 * app calls.
 */
package com.fantasy.doubledatepicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DoubleDateSelectDialog extends Dialog {

    public interface OnDateSelectFinished {
        void onSelectFinished(String startTime, String endTime);
    }

    private static final String PATTERN = "yyyy-MM-dd";

    private final DatePicker mBeginPicker;
    private final DatePicker mEndPicker;
    private OnDateSelectFinished mOnDateSelectFinished;

    public DoubleDateSelectDialog(Context context, String allowedSmallestTime, String allowedBiggestTime,
                                  String defaultChooseDate) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBeginPicker = createPicker(allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
        mEndPicker = createPicker(allowedSmallestTime, allowedBiggestTime, defaultChooseDate);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(dp(16), dp(16), dp(16), dp(8));
        content.addView(label("开始日期"));
        content.addView(mBeginPicker);
        content.addView(label("结束日期"));
        content.addView(mEndPicker);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String begin = format(mBeginPicker);
                String end = format(mEndPicker);
                if (begin.compareTo(end) > 0) {
                    Toast.makeText(getContext(), "开始日期不能晚于结束日期", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mOnDateSelectFinished != null) {
                    mOnDateSelectFinished.onSelectFinished(begin, end);
                }
                dismiss();
            }
        });
        buttons.addView(cancel);
        buttons.addView(ok);
        content.addView(buttons);

        ScrollView scroll = new ScrollView(context);
        scroll.addView(content);
        setContentView(scroll);
    }

    public void setOnDateSelectFinished(OnDateSelectFinished onDateSelectFinished) {
        mOnDateSelectFinished = onDateSelectFinished;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (getWindow() != null) {
            int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9f);
            getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * A picker in the platform's spinner style (Widget.DatePicker: spinners, no calendar),
     * limited to [min, max] and showing the default date; dates that do not parse are ignored.
     */
    private DatePicker createPicker(String min, String max, String defaultDate) {
        DatePicker picker = new DatePicker(getContext(), null, 0, android.R.style.Widget_DatePicker);
        Date maxDate = parse(max);
        Date minDate = parse(min);
        if (maxDate != null) {
            picker.setMaxDate(maxDate.getTime());
        }
        if (minDate != null) {
            picker.setMinDate(minDate.getTime());
        }
        Calendar c = Calendar.getInstance();
        Date date = parse(defaultDate);
        if (date != null) {
            c.setTime(date);
        }
        picker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), null);
        return picker;
    }

    private static Date parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(PATTERN, Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String format(DatePicker picker) {
        return String.format(Locale.US, "%04d-%02d-%02d",
                picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
    }

    private TextView label(String text) {
        TextView label = new TextView(getContext());
        label.setText(text);
        label.setTypeface(Typeface.DEFAULT_BOLD);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        label.setPadding(0, dp(8), 0, dp(4));
        return label;
    }

    private int dp(float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics()) + 0.5f);
    }
}
