/*
 * Stores a news channel as a Realm object with an id, a name, an enabled flag and a position. The
 * public getters and setters go through the realmGet$ and realmSet$ accessors so that a Realm
 * proxy subclass can override them. In this class those accessors simply read and write the plain
 * fields. equals and hashCode cover all four values, and compareTo orders channels by position, so
 * sorting a list puts them in ascending position.
 */
package com.mivoto.doupinmanager.bean;

import android.support.annotation.NonNull;

import io.realm.RealmObject;
import io.realm.com_mivoto_doupinmanager_bean_NewsChannelBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class NewsChannelBean extends RealmObject implements Comparable<NewsChannelBean>,
        com_mivoto_doupinmanager_bean_NewsChannelBeanRealmProxyInterface {

    private String channelId;
    private String channelName;
    private boolean isEnable;
    private int position;

    /**
     * For a plain instance the instanceof check is false and the constructor does nothing.
     */
    public NewsChannelBean() {
        // Realm proxies need their object context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getChannelId() {
        return realmGet$channelId();
    }

    public void setChannelId(String channelId) {
        realmSet$channelId(channelId);
    }

    public String getChannelName() {
        return realmGet$channelName();
    }

    public void setChannelName(String channelName) {
        realmSet$channelName(channelName);
    }

    public boolean isEnable() {
        return realmGet$isEnable();
    }

    public void setEnable(boolean enable) {
        realmSet$isEnable(enable);
    }

    public int getPosition() {
        return realmGet$position();
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    /**
     * Second naming form for the same isEnable value: getIsEnable and isEnable return the same
     * field, and setIsEnable and setEnable write it.
     */
    public boolean getIsEnable() {
        return realmGet$isEnable();
    }

    public void setIsEnable(boolean isEnable) {
        realmSet$isEnable(isEnable);
    }

    /**
     * The check needs the exact same runtime class, so a proxy subclass instance and a plain
     * instance are not equal even when all four values match. For the same class, all four values
     * must match, and two null ids or two null names count as matching.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NewsChannelBean bean = (NewsChannelBean) o;
        return realmGet$isEnable() == bean.realmGet$isEnable() && realmGet$position() == bean.realmGet$position()
                && (realmGet$channelId() != null ? realmGet$channelId().equals(bean.realmGet$channelId()) : bean.realmGet$channelId() == null)
                && (realmGet$channelName() != null ? realmGet$channelName().equals(bean.realmGet$channelName()) : bean.realmGet$channelName() == null);

    }

    /**
     * Combines the same four values as equals with the 31-multiplier pattern, so equal objects
     * hash alike. A null string contributes 0 and an enabled flag contributes 1.
     */
    @Override
    public int hashCode() {
        int result = realmGet$channelId() != null ? realmGet$channelId().hashCode() : 0;
        result = 31 * result + (realmGet$channelName() != null ? realmGet$channelName().hashCode() : 0);
        result = 31 * result + (realmGet$isEnable() ? 1 : 0);
        result = 31 * result + realmGet$position();
        return result;
    }

    /**
     * The result is negative when this channel comes first: positions 2 and 5 give 2 - 5 = -3.
     * Equal positions give 0.
     */
    @Override
    public int compareTo(@NonNull NewsChannelBean o) {
        return this.getPosition() - o.getPosition();
    }

    /**
     * Accessors required by the proxy interface. In this class they read and write the fields
     * directly, with no checks.
     */
    @Override
    public String realmGet$channelId() {
        return channelId;
    }

    @Override
    public String realmGet$channelName() {
        return channelName;
    }

    @Override
    public boolean realmGet$isEnable() {
        return isEnable;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$channelId(String channelId) {
        this.channelId = channelId;
    }

    @Override
    public void realmSet$channelName(String channelName) {
        this.channelName = channelName;
    }

    @Override
    public void realmSet$isEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }
}
