/*
 * Stand-in for QMUI 1.x's ITouchableSpan (not served here): a span that is told when it is
 * pressed and when it is clicked.
 */
package com.qmuiteam.qmui.link;

import android.view.View;

public interface ITouchableSpan {
    void setPressed(boolean pressed);

    void onClick(View widget);
}
