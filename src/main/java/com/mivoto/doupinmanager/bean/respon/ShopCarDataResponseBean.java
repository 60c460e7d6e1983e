/*
 * Stores data in two lists: cars, of CarsBean entries, and invalidList, of InvalidListBean
 * entries, both reached through plain getters and setters. Both entry types carry the same
 * seventeen product, SKU, price, stock and count fields. CarsBean adds an ischeck flag and
 * implements Parcelable. It writes its eighteen values in a fixed order in writeToParcel and reads
 * them back in that same order in its Parcel constructor, so those two methods must be edited
 * together. The outer class also implements Parcelable, through a CREATOR that builds instances
 * with its Parcel constructor.
 */
package com.mivoto.doupinmanager.bean.respon;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Implementing Parcelable with a public static CREATOR lets Android rebuild this type when it is
 * placed in an Intent or Bundle as a Parcelable.
 */
public class ShopCarDataResponseBean implements Parcelable {

    /**
     * May be null if never set. getCars and setCars pass the list reference through without
     * copying, so changes made to the returned list show up in this bean.
     */
    private List<CarsBean> cars;
    /**
     * Kept apart from cars and typed to InvalidListBean, which has no ischeck flag and does not
     * implement Parcelable.
     */
    private List<InvalidListBean> invalidList;

    protected ShopCarDataResponseBean(Parcel in) {
    }

    /**
     * The framework looks this field up by the exact name CREATOR. Renaming it or making it
     * non-static stops this type from being read back from a Parcel.
     */
    public static final Creator<ShopCarDataResponseBean> CREATOR = new Creator<ShopCarDataResponseBean>() {
        @Override
        public ShopCarDataResponseBean createFromParcel(Parcel in) {
            return new ShopCarDataResponseBean(in);
        }

        @Override
        public ShopCarDataResponseBean[] newArray(int size) {
            return new ShopCarDataResponseBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }

    public List<CarsBean> getCars() {
        return cars;
    }

    public void setCars(List<CarsBean> cars) {
        this.cars = cars;
    }

    public List<InvalidListBean> getInvalidList() {
        return invalidList;
    }

    public void setInvalidList(List<InvalidListBean> invalidList) {
        this.invalidList = invalidList;
    }

    /**
     * One entry of cars, carrying the seventeen shared product fields plus the ischeck flag. Its
     * only declared constructor is protected and takes a Parcel, so code outside this package and
     * its subclasses gets new instances through CREATOR.
     */
    public static class CarsBean implements  Parcelable {

        private String summary;
        private String skuValues;
        private String productId;
        private int saleCount;
        private String productBrandId;
        private double purchasePrice;
        private int productCount;
        private String productName;
        private int stocksCount;
        private String typeNames;
        private String mainImage;
        private String skuTypeNames;
        private String createTime;
        private String id;
        private String skuId;
        private double productPrice;
        private int publishStatus;
        /**
         * Starts false. The field initializer runs before the Parcel constructor body, which then
         * replaces it with the value read from the parcel.
         */
        private boolean ischeck = false;

        /**
         * Reads the values in exactly the order that writeToParcel writes them. A Parcel stores no
         * field names, so each read takes the next value of the expected type. Swapping, adding or
         * removing one read without the matching write shifts every later field onto the wrong
         * data.
         */
        protected CarsBean(Parcel in) {
            summary = in.readString();
            skuValues = in.readString();
            productId = in.readString();
            saleCount = in.readInt();
            productBrandId = in.readString();
            purchasePrice = in.readDouble();
            productCount = in.readInt();
            productName = in.readString();
            stocksCount = in.readInt();
            typeNames = in.readString();
            mainImage = in.readString();
            skuTypeNames = in.readString();
            createTime = in.readString();
            id = in.readString();
            skuId = in.readString();
            productPrice = in.readDouble();
            publishStatus = in.readInt();
            // The boolean travels as a byte. writeToParcel writes 1 for true and 0 for false, and
            // any nonzero byte reads back as true. So true is written as 1, and 1 != 0 gives true
            // again.
            ischeck = in.readByte() != 0;
        }

        /**
         * Looked up by the name CREATOR when a CarsBean, or an array or list of them, is read from
         * a Parcel. createFromParcel hands the parcel to the protected constructor.
         */
        public static final Creator<CarsBean> CREATOR = new Creator<CarsBean>() {
            @Override
            public CarsBean createFromParcel(Parcel in) {
                return new CarsBean(in);
            }

            @Override
            public CarsBean[] newArray(int size) {
                return new CarsBean[size];
            }
        };

        /**
         * This boolean getter uses the is prefix, so bean introspection reports the property as
         * ischeck.
         */
        public boolean isIscheck() {
            return ischeck;
        }

        /**
         * Changes only this object. Because writeToParcel includes ischeck, a CarsBean rebuilt
         * from a parcel written after this call keeps the new value.
         */
        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getSkuValues() {
            return skuValues;
        }

        public void setSkuValues(String skuValues) {
            this.skuValues = skuValues;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public int getSaleCount() {
            return saleCount;
        }

        public void setSaleCount(int saleCount) {
            this.saleCount = saleCount;
        }

        public String getProductBrandId() {
            return productBrandId;
        }

        public void setProductBrandId(String productBrandId) {
            this.productBrandId = productBrandId;
        }

        public double getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(double purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public int getProductCount() {
            return productCount;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public int getStocksCount() {
            return stocksCount;
        }

        public void setStocksCount(int stocksCount) {
            this.stocksCount = stocksCount;
        }

        public String getTypeNames() {
            return typeNames;
        }

        public void setTypeNames(String typeNames) {
            this.typeNames = typeNames;
        }

        public String getMainImage() {
            return mainImage;
        }

        public void setMainImage(String mainImage) {
            this.mainImage = mainImage;
        }

        public String getSkuTypeNames() {
            return skuTypeNames;
        }

        public void setSkuTypeNames(String skuTypeNames) {
            this.skuTypeNames = skuTypeNames;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public double getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(double productPrice) {
            this.productPrice = productPrice;
        }

        public int getPublishStatus() {
            return publishStatus;
        }

        public void setPublishStatus(int publishStatus) {
            this.publishStatus = publishStatus;
        }

        /**
         * Returns 0, as the outer class does, because none of the written values is a file
         * descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(summary);
            parcel.writeString(skuValues);
            parcel.writeString(productId);
            parcel.writeInt(saleCount);
            parcel.writeString(productBrandId);
            parcel.writeDouble(purchasePrice);
            parcel.writeInt(productCount);
            parcel.writeString(productName);
            parcel.writeInt(stocksCount);
            parcel.writeString(typeNames);
            parcel.writeString(mainImage);
            parcel.writeString(skuTypeNames);
            parcel.writeString(createTime);
            parcel.writeString(id);
            parcel.writeString(skuId);
            parcel.writeDouble(productPrice);
            parcel.writeInt(publishStatus);
            // Encodes ischeck as the byte 1 or 0, matching the != 0 test in the constructor.
            parcel.writeByte((byte) (ischeck ? 1 : 0));
        }
    }

    /**
     * One entry of invalidList, with the same seventeen fields and types as CarsBean but no
     * ischeck flag and no Parcelable support. It has only the implicit default constructor and its
     * getters and setters.
     */
    public static class InvalidListBean {

        private String summary;
        private String skuValues;
        private String productId;
        /**
         * The int and double fields read 0 and 0.0 until set, while the String fields stay null.
         */
        private int saleCount;
        private String productBrandId;
        private double purchasePrice;
        private int productCount;
        private String productName;
        private int stocksCount;
        private String typeNames;
        private String mainImage;
        private String skuTypeNames;
        private String createTime;
        private String id;
        private String skuId;
        private double productPrice;
        private int publishStatus;

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getSkuValues() {
            return skuValues;
        }

        public void setSkuValues(String skuValues) {
            this.skuValues = skuValues;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public int getSaleCount() {
            return saleCount;
        }

        public void setSaleCount(int saleCount) {
            this.saleCount = saleCount;
        }

        public String getProductBrandId() {
            return productBrandId;
        }

        public void setProductBrandId(String productBrandId) {
            this.productBrandId = productBrandId;
        }

        public double getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(double purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public int getProductCount() {
            return productCount;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public int getStocksCount() {
            return stocksCount;
        }

        public void setStocksCount(int stocksCount) {
            this.stocksCount = stocksCount;
        }

        public String getTypeNames() {
            return typeNames;
        }

        public void setTypeNames(String typeNames) {
            this.typeNames = typeNames;
        }

        public String getMainImage() {
            return mainImage;
        }

        public void setMainImage(String mainImage) {
            this.mainImage = mainImage;
        }

        public String getSkuTypeNames() {
            return skuTypeNames;
        }

        public void setSkuTypeNames(String skuTypeNames) {
            this.skuTypeNames = skuTypeNames;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public double getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(double productPrice) {
            this.productPrice = productPrice;
        }

        /**
         * publishStatus is stored as a bare int. Nothing in this class gives particular values a
         * meaning or limits their range.
         */
        public int getPublishStatus() {
            return publishStatus;
        }

        public void setPublishStatus(int publishStatus) {
            this.publishStatus = publishStatus;
        }
    }
}
