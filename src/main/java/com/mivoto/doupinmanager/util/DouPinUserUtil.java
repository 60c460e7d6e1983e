/*
 * Stores the signed-in user's profile, tokens and a few server-provided texts through static
 * getters and setters over SharedUtil, with each pair sharing one key. Nothing is cached here, so
 * every getter reads storage again. Missing values come back as 0 for numbers and an empty string
 * for text, except the default bank card number.
 */
package com.mivoto.doupinmanager.util;

import com.lanvibex.baselibs.utils.SharedUtil;

public class DouPinUserUtil {

    private int sex;

    /**
     * Keys are literal strings that other code also reads directly, such as memberId and
     * access_token in the withdrawal-record fragment. Renaming one here orphans values already
     * saved and breaks those readers.
     */
    public static int getSex() {
        return SharedUtil.read("sex", 0);
    }

    public static void setSex(int sex) {
        SharedUtil.save("sex", sex);
    }

    public static int getLevel() {
        return SharedUtil.read("level", 0);
    }

    public static void setLevel(int level) {
        SharedUtil.save("level", level);
    }




    public static String getMobile() {
        return SharedUtil.read("mobile", "");
    }

    public static void setMobile(String mobile) {
        SharedUtil.save("mobile", mobile);
    }

    /**
     * The key is spelled Invitation_code with a capital I; the getter and setter must keep the
     * same spelling to see each other's value.
     */
    public static String getInvitation_code() {
        return SharedUtil.read("Invitation_code", "");
    }

    public static void setInvitation_code(String invitation_code) {
        SharedUtil.save("Invitation_code", invitation_code);
    }

    public static String getAccess_token() {
        return SharedUtil.read("access_token", "");
    }

    public static void setAccess_token(String access_token) {
        SharedUtil.save("access_token", access_token);
    }

    public static String getRefresh_token() {
        return SharedUtil.read("refresh_token", "");
    }

    public static void setRefresh_token(String refresh_token) {
        SharedUtil.save("refresh_token", refresh_token);
    }

    public static String getMemberId() {
        return SharedUtil.read("memberId", "");
    }

    public static void setMemberId(String memberId) {
        SharedUtil.save("memberId", memberId);
    }

    public static String getNickName() {
        return SharedUtil.read("nickName", "");
    }

    public static void setNickName(String nickName) {
        SharedUtil.save("nickName", nickName);
    }

    public static String getAvatarUrl() {
        return SharedUtil.read("avatarUrl", "");
    }

    public static void setAvatarUrl(String avatarUrl) {
        SharedUtil.save("avatarUrl", avatarUrl);
    }

    public static int getMemberType() {
        return SharedUtil.read("memberType", 0);
    }

    public static void setMemberType(int memberType) {
        SharedUtil.save("memberType", memberType);
    }

    /**
     * Unlike the other numeric fields, this one falls back to 3 when nothing has been saved.
     */
    public static int getDefaultBankCardNum() {
        return SharedUtil.read("defaultBankCardNum", 3);
    }

    public static void setDefaultBankCardNum(int defaultBankCardNum) {
        SharedUtil.save("defaultBankCardNum", defaultBankCardNum);
    }

    /**
     * The key retailer_withdraw_desc differs from the method name, so code that reads storage
     * directly must use that key.
     */
    public static String getWithdrawDesc() {
        return SharedUtil.read("retailer_withdraw_desc", "");
    }

    public static void setWithdrawDesc(String withdrawDesc) {
        SharedUtil.save("retailer_withdraw_desc", withdrawDesc);
    }

    public static String getXinBaoH5SignUrl() {
        return SharedUtil.read("xinBaoH5SignUrl", "");
    }

    public static void setXinBaoH5SignUrl(String xinBaoH5SignUrl) {
        SharedUtil.save("xinBaoH5SignUrl", xinBaoH5SignUrl);
    }

    public static void setWithdrawInputDesc(String withdrawInputDesc) {
        SharedUtil.save("WithdrawInputDesc", withdrawInputDesc);
    }

    public static String getWithdrawInputDesc() {
        return SharedUtil.read("WithdrawInputDesc", "");
    }
 /*
     * 申请提现成功页面
     */

    public static void setWithdrawApplySuccessDesc(String withdrawApplySuccessDesc) {
        SharedUtil.save("WithdrawApplySuccessDesc", withdrawApplySuccessDesc);
    }

    public static String getWithdrawApplySuccessDesc() {
        return SharedUtil.read("WithdrawApplySuccessDesc", "");
    }

}
