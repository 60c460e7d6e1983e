/*
 * Turns update-check JSON into the XUpdate library's UpdateEntity. fastjson parses the text into
 * XUpDateResponse1Bean, and the fields of its return_data are copied onto the entity. Both
 * parseJson overloads share getParseResult, and isAsyncParser returns false, so the parser reports
 * itself as synchronous.
 */
package com.mivoto.doupinmanager.bean;

import com.alibaba.fastjson.JSON;
import com.mivoto.doupinmanager.bean.respon.XUpDateResponse1Bean;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateParser;

public class CustomUpdateParser implements IUpdateParser {
    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        return getParseResult(json);
    }

    private UpdateEntity getParseResult(String json) {
        XUpDateResponse1Bean xUpDateResponse1Bean = JSON.parseObject(json, XUpDateResponse1Bean.class);
        // Stays null when the JSON yields no bean or the bean has no return_data, so callers get
        // null rather than an exception for those cases.
        UpdateEntity updateEntity = null;
        if (xUpDateResponse1Bean != null && xUpDateResponse1Bean.getReturn_data() != null) {
            XUpDateResponse1Bean.ReturnDataBean return_data = xUpDateResponse1Bean.getReturn_data();
            // Only the value 1 counts as true for hasUpdate, isIgnorable and isForce: 0, 2 or any
            // other value gives false. Size is always set to 2048, whatever the response holds.
            updateEntity = new UpdateEntity()
            .setHasUpdate(return_data.getHasUpdate()==1)
            .setIsIgnorable(return_data.getIsIgnorable()==1)
            .setForce(return_data.getIsForce()==1)
            .setVersionCode(return_data.getVersionCode())
            .setVersionName(return_data.getVersionName())
            .setUpdateContent(return_data.getUpdateContent())
            .setDownloadUrl(return_data.getDownloadUrl())
            .setSize(2048);
        }
        return updateEntity;
    }

    @Override
    public void parseJson(String json, IUpdateParseCallback callback) throws Exception {
        callback.onParseResult(getParseResult(json));
    }

    @Override
    public boolean isAsyncParser() {
        return false;
    }
}
