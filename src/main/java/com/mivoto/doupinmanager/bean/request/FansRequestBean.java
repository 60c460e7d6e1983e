package com.mivoto.doupinmanager.bean.request;

/**
 * Request body for a page of a member's fans. mycode is the member's invitation code.
 */
public class FansRequestBean {
    private String memberId;
    private String mycode;
    private int current;
    private int pageSize;

    public FansRequestBean(String memberId, String mycode, int current, int pageSize) {
        this.memberId = memberId;
        this.mycode = mycode;
        this.current = current;
        this.pageSize = pageSize;
    }
}
