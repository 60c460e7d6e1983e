/*
 * Stand-in for Banner 1.x's ImageLoader (not served here): the app's subclass loads one image
 * path (a URL, resource id, file...) into the ImageView the banner made for it.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /** The view each page shows; a subclass may return its own ImageView. */
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
