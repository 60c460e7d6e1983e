/*
 * Dialog with a transparent background and no title, shown at the top or bottom of the screen with
 * an optional window animation. setStyle stores an animation resource, and showDialog applies it
 * together with the gravity to the window before calling show, so setStyle must come before
 * showDialog to take effect.
 */
package com.mivoto.doupinmanager.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

@SuppressWarnings("all")
public class BaseDialog extends Dialog {

    /**
     * 置顶弹出
     */
    public static final int TOP = 0;
    /**
     * 屏幕底部弹出
     */
    public static final int BOTTOM = 1;

    public BaseDialog(@NonNull Context context) {
        super(context);
        // The transparent background lets the content layout's own shape show; the no-title
        // request is made in the constructor, before any content is set, which the framework
        // requires.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    private Window window = null;

    /**
     * Null means no animation; otherwise a window animation style resource id.
     */
    private Integer style = null;

    /**
     * 设置Dialog动画效果
     *
     * @param windowStyle
     */
    public void setStyle(Integer windowStyle) {
        style = windowStyle;
    }

    /**
     * @param position 0 TOP-顶部弹出  | 1 BOTTOM-底部弹出
     */
    public void showDialog(int position) {
        // A position other than TOP or BOTTOM keeps the window's current gravity.
        window = getWindow();
        /** 实例化Dialog的某个属性 */
        if (style != null) {
            window.setWindowAnimations(style);
        }
        /** Dialog的各种操作 */
        WindowManager.LayoutParams wl = window.getAttributes();
        if (position == TOP) {
            wl.gravity = Gravity.TOP;
        }
        if (position == BOTTOM) {
            wl.gravity = Gravity.BOTTOM;
        }
        window.setAttributes(wl);
        /** 显示Dialog */
        show();
    }
}
