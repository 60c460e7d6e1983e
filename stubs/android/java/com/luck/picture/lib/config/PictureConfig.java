/*
 * Stand-in for PictureSelector's PictureConfig (not served here): the request code the app
 * passes to forResult and the single-choice mode.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int SINGLE = 1;

    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
