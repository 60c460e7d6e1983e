package com.lanvibex.baselibs.common;

/**
 * 公共配置，App 的 Constant 继承它。
 */
public class Config {
}
