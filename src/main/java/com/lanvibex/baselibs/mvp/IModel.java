package com.lanvibex.baselibs.mvp;

/**
 * MVP 中的 Model 标记接口。
 */
public interface IModel {
}
