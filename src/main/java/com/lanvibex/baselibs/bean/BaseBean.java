/*
 * Generic response wrapper holding a code, a message and a payload of type T; with no setters,
 * Gson fills it by matching JSON keys to these field names.
 */
package com.lanvibex.baselibs.bean;

/**
 * 接口返回的统一外层：return_code 为 0 表示成功，return_msg 为说明，return_data 为数据。
 */
public class BaseBean<T> {

    private int return_code;
    private String return_msg;
    private T return_data;

    public int getReturn_code() {
        return return_code;
    }

    public String getReturn_msg() {
        return return_msg;
    }

    public T getReturn_data() {
        return return_data;
    }
}
