package com.mivoto.doupinmanager.util.imageloader;

/**
 * Base type of the per-request options a BaseImageLoaderStrategy receives.
 */
public class ImageOptions {
}
