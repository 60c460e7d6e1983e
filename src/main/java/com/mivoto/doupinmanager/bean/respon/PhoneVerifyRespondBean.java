package com.mivoto.doupinmanager.bean.respon;

/**
 * Answer to a phone login: the tokens and the member.
 */
public class PhoneVerifyRespondBean {
    private String access_token;
    private String refresh_token;
    private MemberBean member;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public MemberBean getMember() {
        return member;
    }

    /**
     * The logged-in member: the same fields as the member's profile.
     */
    public static class MemberBean extends UserInfoResponseBean {
    }
}
