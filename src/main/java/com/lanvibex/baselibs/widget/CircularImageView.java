/*
 * Image view clipped to a circle centered in it, sized by its shorter side.
 */
package com.lanvibex.baselibs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 圆形图片。
 */
public class CircularImageView extends AppCompatImageView {

    private final Path path = new Path();

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Reset so circles from earlier draws do not pile up in the reused path.
        path.reset();
        // Example: a 200 by 100 px view gets center (100, 50) and radius 50.
        path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
