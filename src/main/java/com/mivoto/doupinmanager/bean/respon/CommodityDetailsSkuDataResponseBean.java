package com.mivoto.doupinmanager.bean.respon;

import java.io.Serializable;
import java.util.List;

/**
 * SKU data of a product: the SKUs and the spec types their ids refer to.
 */
public class CommodityDetailsSkuDataResponseBean {
    private List<SkuListBean> skuList;
    private List<SkuTypeListBean> skuTypeList;

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public List<SkuTypeListBean> getSkuTypeList() {
        return skuTypeList;
    }

    /**
     * One SKU. subSkuTypeIds holds its spec ids as "id1,id2" and subSkuTypeIds1 the same ids as an
     * array, in spec-type order; stocksCount is its stock. The detail screen fills
     * specificationString with the chosen spec names. It is passed to the order screen as a
     * Serializable Intent extra.
     */
    public static class SkuListBean implements Serializable {
        private String imageUrl;
        private String specificationString;
        private double purchasePrice;
        private double productPrice;
        private String productId;
        private String skuId;
        private String subSkuTypeIds;
        private String[] subSkuTypeIds1;
        private int stocksCount;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getSpecificationString() {
            return specificationString;
        }

        public void setSpecificationString(String specificationString) {
            this.specificationString = specificationString;
        }

        public double getPurchasePrice() {
            return purchasePrice;
        }

        public double getProductPrice() {
            return productPrice;
        }

        public String getProductId() {
            return productId;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSubSkuTypeIds() {
            return subSkuTypeIds;
        }

        public String[] getSubSkuTypeIds1() {
            return subSkuTypeIds1;
        }

        public int getStocksCount() {
            return stocksCount;
        }
    }

    /**
     * One spec type (for example colour) and its values. The JSON keys are pId and pName.
     */
    public static class SkuTypeListBean {
        private String pId;
        private String pName;
        private List<SubListBean> subList;

        public String getPId() {
            return pId;
        }

        public String getPName() {
            return pName;
        }

        public List<SubListBean> getSubList() {
            return subList;
        }

        /**
         * One value of a spec type.
         */
        public static class SubListBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
