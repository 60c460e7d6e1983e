/*
 * Type with no fields, so an instance carries no data.
 */
package com.mivoto.doupinmanager.bean.respon;

public class DeleteShopCarResponseBean {


}
