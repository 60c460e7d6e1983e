/*
 * Holds a confirmed gift-pack order (image, name, count, remarks, total and unit price) and
 * carries it between screens as a Parcel. The only constructor reads a Parcel, and CREATOR calls
 * it. Nothing here checks that paySum equals price times num.
 */
package com.mivoto.doupinmanager.bean.respon;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Confirmed gift-pack order: unit price, count and total. It is passed to the commit screen as a
 * Parcelable Intent extra.
 */
public class GiftPackConfirmOrderResponBean implements Parcelable {
    private String imgUrl;
    private String name;
    private int num;
    private String remarks;
    private double paySum;
    private double price;

    /**
     * Reads in exactly the order writeToParcel writes: string, string, int, string, double,
     * double. A field added or moved in one method must be mirrored in the other, or later values
     * are read from the wrong position.
     */
    protected GiftPackConfirmOrderResponBean(Parcel in) {
        imgUrl = in.readString();
        name = in.readString();
        num = in.readInt();
        remarks = in.readString();
        paySum = in.readDouble();
        price = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imgUrl);
        dest.writeString(name);
        dest.writeInt(num);
        dest.writeString(remarks);
        dest.writeDouble(paySum);
        dest.writeDouble(price);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public static final Creator<GiftPackConfirmOrderResponBean> CREATOR = new Creator<GiftPackConfirmOrderResponBean>() {
        @Override
        public GiftPackConfirmOrderResponBean createFromParcel(Parcel in) {
            return new GiftPackConfirmOrderResponBean(in);
        }

        @Override
        public GiftPackConfirmOrderResponBean[] newArray(int size) {
            return new GiftPackConfirmOrderResponBean[size];
        }
    };

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getRemarks() {
        return remarks;
    }

    public double getPaySum() {
        return paySum;
    }

    public double getPrice() {
        return price;
    }
}
