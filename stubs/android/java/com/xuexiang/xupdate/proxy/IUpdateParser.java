/*
 * Stand-in for XUpdate's IUpdateParser (not served here): turns the update check's response body
 * into an UpdateEntity, either returned (isAsyncParser() false) or passed to the callback (true).
 */
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;

public interface IUpdateParser {

    UpdateEntity parseJson(String json) throws Exception;

    void parseJson(String json, IUpdateParseCallback callback) throws Exception;

    boolean isAsyncParser();
}
