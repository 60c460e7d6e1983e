package com.mivoto.doupinmanager.bean.respon;

/**
 * 商品购买后进入代购单返回Bean
 */
public class PutInCarResponseBean {
}
