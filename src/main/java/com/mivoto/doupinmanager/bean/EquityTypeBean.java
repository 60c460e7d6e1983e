/*
 * Holds one entry of a selectable list of equity types: an int icon, a display name and a
 * selection flag. Three constructors cover the name alone, the name with a selection state, and
 * all three values. Any field a constructor leaves out keeps its default of 0 or false.
 */
package com.mivoto.doupinmanager.bean;

public class EquityTypeBean {


    /**
     * icon :
     * equitTypeName : 推广分享权益
     */

    private int icon;
    private String equitTypeName;
    private boolean isSelected;
    public EquityTypeBean(int icon, String equitTypeName,boolean isSelected) {
        this.icon = icon;
        this.equitTypeName = equitTypeName;
        this.isSelected =isSelected;
    }

    /**
     * icon stays 0 and isSelected false.
     */
    public EquityTypeBean(String equitTypeName) {
        this.equitTypeName = equitTypeName;
    }

    public EquityTypeBean(String equitTypeName, boolean isSelected) {
        this.equitTypeName = equitTypeName;
        this.isSelected = isSelected;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getEquitTypeName() {
        return equitTypeName;
    }

    public void setEquitTypeName(String equitTypeName) {
        this.equitTypeName = equitTypeName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
