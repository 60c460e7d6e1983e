package com.mivoto.doupinmanager.bean.request;

/**
 * Request body for submitting real-name details. id is null on a first submit and the record id on
 * a resubmit; frontImg and backImg are the server URLs of the uploaded ID card images.
 */
public class SignSubmitUserRealInfoRequestBean {
    private String id;
    private String memberId;
    private String realName;
    private String cardNo;
    private String frontImg;
    private String backImg;

    public SignSubmitUserRealInfoRequestBean(String id, String memberId, String realName, String cardNo, String frontImg, String backImg) {
        this.id = id;
        this.memberId = memberId;
        this.realName = realName;
        this.cardNo = cardNo;
        this.frontImg = frontImg;
        this.backImg = backImg;
    }
}
