package com.mivoto.doupinmanager.bean.respon;

/**
 * One brand of the purchasing screen.
 */
public class PurchasingBrandResponBean {
    private String id;
    private String picture;

    public String getId() {
        return id;
    }

    public String getPicture() {
        return picture;
    }
}
