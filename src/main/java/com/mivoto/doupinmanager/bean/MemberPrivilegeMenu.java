/*
 * Pairs a menu label, dailytool, with an int picture value, dailytoolpicutre. Both come from the
 * one constructor and have setters.
 */
package com.mivoto.doupinmanager.bean;

public class MemberPrivilegeMenu {
    private String dailytool ;
    private int dailytoolpicutre ;

    public MemberPrivilegeMenu(String dailytool, int dailytoolpicutre) {
        this.dailytool = dailytool;
        this.dailytoolpicutre = dailytoolpicutre;
    }

    public String getDailytool() {
        return dailytool;
    }

    public void setDailytool(String dailytool) {
        this.dailytool = dailytool;
    }

    public int getDailytoolpicutre() {
        return dailytoolpicutre;
    }

    public void setDailytoolpicutre(int dailytoolpicutre) {
        this.dailytoolpicutre = dailytoolpicutre;
    }
}
