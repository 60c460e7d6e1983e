package com.mivoto.doupinmanager.bean.respon;

/**
 * Answer to an image upload: the server URL of the image.
 */
public class UploadPicturesResponseBean {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
