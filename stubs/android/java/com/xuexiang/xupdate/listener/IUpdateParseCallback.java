/*
 * Stand-in for XUpdate's IUpdateParseCallback (not served here): where an asynchronous parser
 * hands back its result (null: nothing to update).
 */
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdateParseCallback {
    void onParseResult(UpdateEntity updateEntity);
}
