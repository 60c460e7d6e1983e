/*
 * A page of banners: getData returns the list as received, one DataBean per banner, each carrying
 * only an image URL.
 */
package com.mivoto.doupinmanager.bean.respon;

import java.util.List;

/**
 * A page of banner images.
 */
public class BannerResponseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One banner.
     */
    public static class DataBean {
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
