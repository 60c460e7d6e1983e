/*
 * Describes the gift pack by its name, image and defaultPrice, plus a list of DiscountBean coupons
 * and a list of PlistBean products, each list returned as received.
 */
package com.mivoto.doupinmanager.bean.respon;

import java.util.List;

/**
 * Details of the gift pack: its coupons and the products in it.
 */
public class GiftPackDetailsResponBean {
    private List<DiscountBean> discount;
    private List<PlistBean> plist;
    /**
     * A double, unlike the coupon value, which is kept as a string.
     */
    private double defaultPrice;
    private String name;
    private String imgUrl;

    public List<DiscountBean> getDiscount() {
        return discount;
    }

    public List<PlistBean> getPlist() {
        return plist;
    }

    public double getDefaultPrice() {
        return defaultPrice;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * One coupon of the gift pack.
     */
    public static class DiscountBean {
        private String name;
        /**
         * Kept as a string; nothing here parses it as a number.
         */
        private String value;
        private String code;
        /**
         * subId and constantId are only carried through; nothing in this class uses them.
         */
        private String subId;
        private String constantId;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getCode() {
            return code;
        }

        public String getSubId() {
            return subId;
        }

        public String getConstantId() {
            return constantId;
        }
    }

    /**
     * One product in the gift pack.
     */
    public static class PlistBean {
        /**
         * Each product carries only an image and a name, with no price or count.
         */
        private String mainImage;
        private String productName;

        public String getMainImage() {
            return mainImage;
        }

        public String getProductName() {
            return productName;
        }
    }
}
