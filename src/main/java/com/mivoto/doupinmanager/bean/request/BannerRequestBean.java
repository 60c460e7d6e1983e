package com.mivoto.doupinmanager.bean.request;

/**
 * Request body for a page of banner images of one imageType. The paging values are sent as
 * strings.
 */
public class BannerRequestBean {
    private String current;
    private String pageSize;
    private String imageType;

    public BannerRequestBean(String current, String pageSize, String imageType) {
        this.current = current;
        this.pageSize = pageSize;
        this.imageType = imageType;
    }
}
