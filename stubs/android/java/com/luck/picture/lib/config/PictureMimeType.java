/*
 * Stand-in for PictureSelector's PictureMimeType (not served here): the kind of media the
 * gallery offers; only images are asked for here.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
