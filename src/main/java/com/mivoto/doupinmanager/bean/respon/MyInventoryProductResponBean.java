/*
 * Product inventory record that Android can write into and rebuild from a Parcel, for example to
 * pass it in an Intent or a Bundle. writeToParcel writes 13 fields in a fixed order and the Parcel
 * constructor reads them back in that same order. The seven Object fields (id, memberId,
 * grossProfit, updateTime, pageSize, orderBy, orderType) are not written, so in a rebuilt copy
 * they are null. CREATOR is the factory Android uses to do the rebuilding.
 */
package com.mivoto.doupinmanager.bean.respon;

import android.os.Parcel;
import android.os.Parcelable;

public class MyInventoryProductResponBean implements Parcelable {


    private Object id;
    private String sukId;
    private String productId;
    private String productMemberId;
    private Object memberId;
    private int stocksCount;
    private int saleNum;
    private double productPrice;
    private double purchasePrice;
    private Object grossProfit;
    private Object updateTime;
    private String createTime;
    private String productName;
    /**
     * originPrice and current are Strings, unlike the double prices, so they must be parsed before
     * any arithmetic.
     */
    private String originPrice;
    private String mainImage;
    private String current;
    private Object pageSize;
    private Object orderBy;
    private Object orderType;
    private int isMember;

    /**
     * Reads must match writeToParcel exactly in order and type: three strings, two ints, two
     * doubles, five strings, then one int. A read out of order takes bytes meant for a different
     * field and shifts every field after it. The class declares no other constructor.
     */
    protected MyInventoryProductResponBean(Parcel in) {
        sukId = in.readString();
        productId = in.readString();
        productMemberId = in.readString();
        stocksCount = in.readInt();
        saleNum = in.readInt();
        productPrice = in.readDouble();
        purchasePrice = in.readDouble();
        createTime = in.readString();
        productName = in.readString();
        originPrice = in.readString();
        mainImage = in.readString();
        current = in.readString();
        isMember = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sukId);
        dest.writeString(productId);
        dest.writeString(productMemberId);
        dest.writeInt(stocksCount);
        dest.writeInt(saleNum);
        dest.writeDouble(productPrice);
        dest.writeDouble(purchasePrice);
        dest.writeString(createTime);
        dest.writeString(productName);
        dest.writeString(originPrice);
        dest.writeString(mainImage);
        dest.writeString(current);
        dest.writeInt(isMember);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Android finds this factory through a public static final field with exactly the name
     * CREATOR. Renaming it or changing its modifiers breaks unparcelling.
     */
    public static final Creator<MyInventoryProductResponBean> CREATOR = new Creator<MyInventoryProductResponBean>() {
        @Override
        public MyInventoryProductResponBean createFromParcel(Parcel in) {
            return new MyInventoryProductResponBean(in);
        }

        @Override
        public MyInventoryProductResponBean[] newArray(int size) {
            return new MyInventoryProductResponBean[size];
        }
    };

    public int getIsMember() {
        return isMember;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public String getSukId() {
        return sukId;
    }

    public void setSukId(String sukId) {
        this.sukId = sukId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductMemberId() {
        return productMemberId;
    }

    public void setProductMemberId(String productMemberId) {
        this.productMemberId = productMemberId;
    }

    public Object getMemberId() {
        return memberId;
    }

    /**
     * Values set through the Object setters exist only in this instance; a parcelled copy gets
     * null for them.
     */
    public void setMemberId(Object memberId) {
        this.memberId = memberId;
    }

    public int getStocksCount() {
        return stocksCount;
    }

    public void setStocksCount(int stocksCount) {
        this.stocksCount = stocksCount;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(int saleNum) {
        this.saleNum = saleNum;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public double getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public Object getGrossProfit() {
        return grossProfit;
    }

    public void setGrossProfit(Object grossProfit) {
        this.grossProfit = grossProfit;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public String getMainImage() {
        return mainImage;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public Object getPageSize() {
        return pageSize;
    }

    public void setPageSize(Object pageSize) {
        this.pageSize = pageSize;
    }

    public Object getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(Object orderBy) {
        this.orderBy = orderBy;
    }

    public Object getOrderType() {
        return orderType;
    }

    public void setOrderType(Object orderType) {
        this.orderType = orderType;
    }
}
