/*
 * A single sort option: a TextView with a title and a right-hand arrow icon, which switches
 * between an unchecked look and a checked look pointing up or down. Styled attributes read in the
 * constructor supply the title, both colors, the text size and the default icon. setDrawable
 * toggles the direction and applies the checked color, setDefaultDrawable returns to the unchecked
 * look, and getIsUP reports the current direction. isUp is the only field that changes after
 * construction, and a parent such as CombSortVew drives all three calls.
 */
package com.mivoto.doupinmanager.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivoto.doupinmanager.R;

public class OptionUpDownView extends LinearLayout implements View.OnClickListener {

    private TextView priceView;
    String titleText;
    int textDefaultColor;
    int textCheckedColor;
    private int textSize;
    int textDrawableRightDefault;
    int textDrawableRightUp;
    int textDrawableRightDown;
    /**
     * Starts true, so the first setDrawable flips it to false and shows the down icon.
     */
    private boolean isUp = true;

    public OptionUpDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With attrs null no XML values are present, and the fallbacks passed in initView apply.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.OptionUpDownView);

        initView(context, ta);

    }


    public OptionUpDownView(Context context) {
        this(context, null);
    }

    public OptionUpDownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(Context context, TypedArray ta) {

        LayoutInflater.from(context).inflate(R.layout.price_up_down, this);
        priceView = (TextView) findViewById(R.id.price_id);

        if (ta != null) {
            titleText = ta.getString(R.styleable.OptionUpDownView_oud_titleText);
            textDefaultColor = ta.getColor(R.styleable.OptionUpDownView_oud_textDefaultColor, Color.WHITE);
            textCheckedColor = ta.getColor(R.styleable.OptionUpDownView_oud_textCheckedColor, Color.WHITE);
            // getDimension returns pixels, which matches the COMPLEX_UNIT_PX used below, so the
            // fallback of 14 means 14 px, not 14 sp.
            textSize = (int) ta.getDimension(R.styleable.OptionUpDownView_oud_textSize, 14);
            // -1 marks an unset icon and is checked before the icon is used.
            textDrawableRightDefault = ta.getResourceId(R.styleable.OptionUpDownView_oud_textDrawableRightDefault, -1);
            textDrawableRightUp = ta.getResourceId(R.styleable.OptionUpDownView_oud_textDrawableRightUp, -1);
            textDrawableRightDown = ta.getResourceId(R.styleable.OptionUpDownView_oud_textDrawableRightDown, -1);

            // With no title, the layout's own text and color are kept.
            if (!TextUtils.isEmpty(titleText)) {
                priceView.setText(titleText);
                priceView.setTextColor(textDefaultColor);
            }
            priceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            priceView.setCompoundDrawablePadding(8);
            if (textDrawableRightDefault != -1) {
                priceView.setCompoundDrawablesWithIntrinsicBounds(0, 0, textDrawableRightDefault, 0);
            }
            // Recycled once here; ta must not be read after this point.
            ta.recycle();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    /**
     * Flips isUp and shows the icon that matches the new value: true becomes false and shows down,
     * false becomes true and shows up. setCompoundDrawables needs explicit bounds, which setBounds
     * supplies from the drawable's minimum size.
     */
    public void setDrawable() {
        Drawable drawable;
        if (isUp) {
            isUp = false;
            drawable = getResources().getDrawable(R.mipmap.down);
        } else {
            isUp = true;
            drawable = getResources().getDrawable(R.mipmap.up);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置右边图标
        priceView.setCompoundDrawables(null, null, drawable, null);
        priceView.setCompoundDrawablePadding(8);
        priceView.setTextColor(textCheckedColor);
    }


    /**
     * Direction after the last setDrawable or setDefaultDrawable; true before either has been
     * called.
     */
    public boolean getIsUP() {
        return isUp;
    }

    /**
     * isUp goes back to its starting true, so the next setDrawable shows down, as the first call
     * does, however many times this view was reset.
     */
    public void setDefaultDrawable() {

        isUp = true;

        if (textDrawableRightDefault != -1) {
            priceView.setCompoundDrawablesWithIntrinsicBounds(0, 0, textDrawableRightDefault, 0);
        }
        priceView.setCompoundDrawablePadding(8);
        priceView.setTextColor(textDefaultColor);
    }
}
