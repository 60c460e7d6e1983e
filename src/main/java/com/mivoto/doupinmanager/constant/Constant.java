package com.mivoto.doupinmanager.constant;

import com.lanvibex.baselibs.common.Config;

/**
 * 常量管理。
 */
public class Constant extends Config {

    // 用户协议
    public static final String ZG_USER_AGREEMENT = "https://www.shop.example/vue/#/article?code=zg_user_agreement";
    // 隐私政策
    public static final String ZG_PRIVACY = "https://www.shop.example/vue/#/article?code=zg_privacy";
    // 关于我们
    public static final String ZG_ABOUTUS = "https://www.shop.example/vue/#/article?code=zg_aboutus";
}
