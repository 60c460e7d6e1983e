/*
 * Contract for loading and clearing an image, each call configured by an ImageOptions subtype.
 */
package com.mivoto.doupinmanager.util.imageloader;

import android.content.Context;

public interface BaseImageLoaderStrategy<T extends ImageOptions> {
    void loadImage(Context ctx, T config);

    void clear(Context ctx, T config);
}
