package com.mivoto.doupinmanager.bean.respon;

/**
 * Holder of the fan item type; the fan lists are lists of ReturnDataBean.
 */
public class FansResponseBean {
    /**
     * One fan. memberType: 1 ordinary member, 2 客商, 3 店商.
     */
    public static class ReturnDataBean {
        private String nickName;
        private String memberTypeName;
        private int memberType;
        private String createTime;
        private String avatarUrl;

        public String getNickName() {
            return nickName;
        }

        public String getMemberTypeName() {
            return memberTypeName;
        }

        public int getMemberType() {
            return memberType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }
    }
}
