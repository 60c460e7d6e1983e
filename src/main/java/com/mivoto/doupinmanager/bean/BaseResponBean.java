/*
 * Response envelope whose payload type, ReturnDataBean, declares no fields.
 */
package com.mivoto.doupinmanager.bean;

import com.lanvibex.baselibs.bean.BaseBean;

public class BaseResponBean extends BaseBean<BaseResponBean.ReturnDataBean> {

    public static class ReturnDataBean {

    }
}
