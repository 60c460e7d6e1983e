/*
 * Sort bar of four options (综合, 价格, 库存, 销量) that highlights the chosen one with an up or down
 * arrow and reports the choice. initView inflates the layout and registers this view as the click
 * listener of all four OptionUpDownView children. onClick maps each child id to a position from 1
 * to 4 and passes it to setOptionState, which toggles the tapped option, resets the other three
 * and calls the Callback if one is set. setOptionState can also be called directly to select an
 * option without a tap.
 */
package com.mivoto.doupinmanager.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.mivoto.doupinmanager.R;

public class CombSortVew extends LinearLayout implements View.OnClickListener {

    //综合
    private OptionUpDownView oud_synthesize;
    //价格
    private OptionUpDownView oud_price;
    //库存
    private OptionUpDownView oud_inventory;
    //销量
    private OptionUpDownView oup_sales;
    /**
     * Optional listener; while it is null, taps still change the arrows but nothing is reported.
     */
    private Callback callback;

    public CombSortVew(Context context) {
        this(context, null);
    }

    public CombSortVew(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CombSortVew(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor ends here, so the layout is inflated exactly once per instance.
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as root attaches the layout's children directly to this view, so the
        // findViewById calls below can find them; an id missing from layout_comb_sort gives null
        // and the setOnClickListener call below throws.
        LayoutInflater.from(context).inflate(R.layout.layout_comb_sort, this);
        oud_synthesize = (OptionUpDownView) findViewById(R.id.oud_synthesize);
        oud_price = (OptionUpDownView) findViewById(R.id.oud_price);
        oud_inventory = (OptionUpDownView) findViewById(R.id.oud_inventory);
        oup_sales = (OptionUpDownView) findViewById(R.id.oup_sales);


        // OptionUpDownView intercepts all of its touches, so a tap anywhere inside an option, its
        // text included, reaches the listener set on the option itself.
        oud_synthesize.setOnClickListener(this);
        oud_price.setOnClickListener(this);
        oud_inventory.setOnClickListener(this);
        oup_sales.setOnClickListener(this);
    }

    /**
     * Replaces any earlier callback; passing null stops reporting.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * postion 1 to 4 maps to 综合, 价格, 库存, 销量. Any other value changes nothing and fires no
     * callback. setDrawable flips the chosen option's direction, so tapping the same option again
     * alternates up and down. setDefaultDrawable sets isUp back to true on the other three.
     */
    public void setOptionState(int postion) {
        switch (postion) {
            case 1:
                oud_synthesize.setDrawable();
                oud_price.setDefaultDrawable();
                oud_inventory.setDefaultDrawable();
                oup_sales.setDefaultDrawable();
                if (callback != null) {
                    callback.getStatus(oud_synthesize.getIsUP(), postion);
                }
                break;
            case 2:
                oud_synthesize.setDefaultDrawable();
                oud_price.setDrawable();
                oud_inventory.setDefaultDrawable();
                oup_sales.setDefaultDrawable();
                if (callback != null) {
                    callback.getStatus(oud_price.getIsUP(), postion);
                }
                break;
            case 3:
                oud_synthesize.setDefaultDrawable();
                oud_price.setDefaultDrawable();
                oud_inventory.setDrawable();
                oup_sales.setDefaultDrawable();
                if (callback != null) {
                    callback.getStatus(oud_inventory.getIsUP(), postion);
                }
                break;
            case 4:
                oud_synthesize.setDefaultDrawable();
                oud_price.setDefaultDrawable();
                oud_inventory.setDefaultDrawable();
                oup_sales.setDrawable();
                if (callback != null) {
                    callback.getStatus(oup_sales.getIsUP(), postion);
                }
                break;
        }
    }

    /**
     * Called after each valid setOptionState, with isUp read after the toggle: the first tap on an
     * option reports false (down), a second tap on the same option reports true.
     */
    public interface Callback {
        /**
         * @param isUp 是否是升序
         * @param type 1综合 2价格 3库存 4销量
         */
        void getStatus(boolean isUp, int type);
    }

    @Override
    public void onClick(View view) {
        // Ids not listed are ignored; each case passes the position that Callback.getStatus later
        // reports as type.
        switch (view.getId()) {
            case R.id.oud_synthesize:
                setOptionState(1);
                break;
            case R.id.oud_price:
                setOptionState(2);
                break;
            case R.id.oud_inventory:
                setOptionState(3);
                break;
            case R.id.oup_sales:
                setOptionState(4);
                break;
        }
    }
}
