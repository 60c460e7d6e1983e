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
     * The logged-in member. memberType: 1 ordinary, 2 客商, 3 店商, 4 admin; level: 1 黄冕, 2 碧冕, 3 钻冕;
     * mycode is the invitation code.
     */
    public static class MemberBean {
        private String memberId;
        private String avatarUrl;
        private String nickName;
        private int memberType;
        private String mycode;
        private String mobile;
        private int level;
        private int sex;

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

        public int getLevel() {
            return level;
        }

        public int getSex() {
            return sex;
        }
    }
}
