package com.mivoto.doupinmanager.bean;

/**
 * WeChat user info handed to the WXLogin callback. No member is read yet.
 */
public class GetWxUserInfo {
}
