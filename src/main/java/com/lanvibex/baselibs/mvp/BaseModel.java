package com.lanvibex.baselibs.mvp;

/**
 * Model 基类。
 */
public class BaseModel implements IModel {
}
