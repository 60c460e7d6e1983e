package com.mivoto.doupinmanager.bean.respon;

/**
 * Details of a shared product. No field is read by the current screens.
 */
public class CommodityDetailShareResponBean {
}
