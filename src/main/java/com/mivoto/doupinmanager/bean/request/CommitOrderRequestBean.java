/*
 * Collects a purchase-order request: the buyer's member id, nick name, avatar and phone, the total
 * payAmount, a type, and one PurchaseDetailsListBean per product line. Callers fill it through
 * setters after the no-argument constructor. Nothing here checks or reads the values, so any field
 * left unset keeps its Java default: null for the strings and the list, 0 for the numbers.
 */
package com.mivoto.doupinmanager.bean.request;

import java.util.List;

/**
 * Request body for creating a purchase order, filled through its setters. memberIdAndProductId
 * joins the member id and the product or cart ids with "-".
 */
public class CommitOrderRequestBean {
    private String memberId;
    private String nickName;
    private String avatarUrl;
    private String mobile;
    /**
     * Set directly; it is not computed from purchaseDetailsList.
     */
    private double payAmount;
    private int type;
    private String tempValues;
    private List<PurchaseDetailsListBean> purchaseDetailsList;
    private String memberIdAndProductId;
    private String requestUuid;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTempValues(String tempValues) {
        this.tempValues = tempValues;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list become part of
     * the request.
     */
    public void setPurchaseDetailsList(List<PurchaseDetailsListBean> purchaseDetailsList) {
        this.purchaseDetailsList = purchaseDetailsList;
    }

    public void setMemberIdAndProductId(String memberIdAndProductId) {
        this.memberIdAndProductId = memberIdAndProductId;
    }

    public void setRequestUuid(String requestUuid) {
        this.requestUuid = requestUuid;
    }

    /**
     * One product line of the order.
     */
    public static class PurchaseDetailsListBean {
        private String productBrandId;
        private String productId;
        private String productName;
        /**
         * No range is enforced; an unset count stays 0.
         */
        private int productCount;
        private String summary;
        private String mainImage;
        /**
         * Two separate prices per line. Neither is derived from the other or from productCount
         * here, so any line total must be computed by the caller.
         */
        private double productPrice;
        private double purchasePrice;
        /**
         * skuId and skuNames are set independently, so nothing here keeps the names matching the
         * id.
         */
        private String skuId;
        private String skuNames;

        public void setProductBrandId(String productBrandId) {
            this.productBrandId = productBrandId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setMainImage(String mainImage) {
            this.mainImage = mainImage;
        }

        public void setProductPrice(double productPrice) {
            this.productPrice = productPrice;
        }

        public void setPurchasePrice(double purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setSkuNames(String skuNames) {
            this.skuNames = skuNames;
        }
    }
}
