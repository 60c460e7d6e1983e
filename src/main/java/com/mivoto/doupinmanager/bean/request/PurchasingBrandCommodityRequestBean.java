package com.mivoto.doupinmanager.bean.request;

/**
 * Request body for a page of brand products. An empty brandId or keyWord means no filter on it.
 */
public class PurchasingBrandCommodityRequestBean {
    private int current;
    private int pageSize;
    private String brandId;
    private String keyWord;

    public PurchasingBrandCommodityRequestBean(int current, int pageSize, String brandId, String keyWord) {
        this.current = current;
        this.pageSize = pageSize;
        this.brandId = brandId;
        this.keyWord = keyWord;
    }
}
