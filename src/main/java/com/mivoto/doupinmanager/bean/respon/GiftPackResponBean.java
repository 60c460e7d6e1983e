/*
 * Carries a gift pack's image URL, default price and name, and turns them into a Parcel and back
 * so the object can travel as an Intent extra. writeToParcel and the protected constructor handle
 * the three fields in one fixed order: image URL, price, name.
 */
package com.mivoto.doupinmanager.bean.respon;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The gift pack offered on the purchasing screen. It is passed to the details screen as a
 * Parcelable Intent extra.
 */
public class GiftPackResponBean implements Parcelable {
    private String imgUrl;
    private double defaultPrice;
    private String name;

    /**
     * Reads the fields in the same order writeToParcel wrote them. If the two strings were swapped
     * on one side only, name and image URL would come back swapped.
     */
    protected GiftPackResponBean(Parcel in) {
        imgUrl = in.readString();
        defaultPrice = in.readDouble();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imgUrl);
        dest.writeDouble(defaultPrice);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GiftPackResponBean> CREATOR = new Creator<GiftPackResponBean>() {
        @Override
        public GiftPackResponBean createFromParcel(Parcel in) {
            return new GiftPackResponBean(in);
        }

        @Override
        public GiftPackResponBean[] newArray(int size) {
            return new GiftPackResponBean[size];
        }
    };

    public String getImgUrl() {
        return imgUrl;
    }

    public double getDefaultPrice() {
        return defaultPrice;
    }

    public String getName() {
        return name;
    }
}
