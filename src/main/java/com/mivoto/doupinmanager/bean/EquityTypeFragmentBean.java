/*
 * Value holder that pairs an int icon with an explanation text and an isAcquire flag. All three
 * are set by the constructor and can be changed later through setters.
 */
package com.mivoto.doupinmanager.bean;

public class EquityTypeFragmentBean {
    public EquityTypeFragmentBean(int icon, String explain, boolean isAcquire) {
        this.icon = icon;
        this.explain = explain;
        this.isAcquire = isAcquire;
    }

    /**
     * icon is a plain int with no range check, stored as given.
     */
    private int icon;
    private String explain;
    private boolean isAcquire;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public boolean isAcquire() {
        return isAcquire;
    }

    public void setAcquire(boolean acquire) {
        isAcquire = acquire;
    }
}
