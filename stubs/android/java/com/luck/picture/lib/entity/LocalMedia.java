/*
 * Stand-in for PictureSelector's LocalMedia (not served here): one picked file, as a path on this
 * device, and the path of its compressed copy when compression ran.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;
    private final String compressPath;

    /** compressPath is null when the file was not compressed. */
    public LocalMedia(String path, String compressPath) {
        this.path = path;
        this.compressPath = compressPath;
    }

    public String getPath() {
        return path;
    }

    public boolean isCompressed() {
        return compressPath != null;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
