package com.mivoto.doupinmanager.bean.respon;

/**
 * The member's profile. memberType: 1 ordinary, 2 客商, 3 店商, 4 admin; level: 1 黄冕, 2 碧冕, 3 钻冕;
 * mycode is the invitation code.
 */
public class UserInfoResponseBean {
    private String memberId;
    private String avatarUrl;
    private String nickName;
    private int memberType;
    private String mycode;
    private String mobile;
    private int sex;
    private int level;

    public String getMemberId() {
        return memberId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public int getMemberType() {
        return memberType;
    }

    public String getMycode() {
        return mycode;
    }

    public String getMobile() {
        return mobile;
    }

    public int getSex() {
        return sex;
    }

    public int getLevel() {
        return level;
    }
}
