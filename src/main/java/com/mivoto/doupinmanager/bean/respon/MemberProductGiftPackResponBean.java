package com.mivoto.doupinmanager.bean.respon;

/**
 * One gift-pack product of a member's store: the same fields as a store product.
 */
public class MemberProductGiftPackResponBean extends MyStoreAllShopResponBean {
}
