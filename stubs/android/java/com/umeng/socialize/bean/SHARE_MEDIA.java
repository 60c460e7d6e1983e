/*
 * Stand-in for the Umeng share SDK's SHARE_MEDIA (not served here): the platform a share goes
 * to; only WeChat is used.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
