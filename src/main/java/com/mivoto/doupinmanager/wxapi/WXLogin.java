/*
 * Starts a WeChat authorization request and passes its outcome to one stored callback. login keeps
 * the callback and sends a SendAuth request for the snsapi_userinfo scope. onResp, called later
 * with the result, routes it to success or failed and then clears the callback, so one request is
 * answered at most once. The lazily created singleton lets both calls share that stored callback.
 */
package com.mivoto.doupinmanager.wxapi;

import android.content.Context;
import android.widget.Toast;

import com.mivoto.doupinmanager.bean.GetWxUserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXLogin {
    private static WXLogin wxLogin;
    private IWXLoginCallback callback;

    private WXLogin() {
    }

    public static WXLogin getInstance() {
        if (wxLogin == null) {
            synchronized (WXLogin.class) {
                if (wxLogin == null) {
                    wxLogin = new WXLogin();
                }
            }
        }
        return wxLogin;
    }

    public void login(Context context, IWXLoginCallback callback) {
        this.callback = callback;
        //appid 应用签名和appid 到 微信平台申请
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false);
        api.registerApp("YOUR_WX_APP_ID");
        // Without WeChat installed only a toast appears; the callback stays stored but login never
        // invokes it.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
        } else {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_sk";
            api.sendReq(req);
        }
    }

    public void onResp(boolean success, String error, GetWxUserInfo userInfo) {
        if (callback != null) {
            if (success) {
                callback.success(userInfo);
            } else {
                callback.failed(error);
            }
            callback = null;
        }
    }

    public interface IWXLoginCallback {
        void success(GetWxUserInfo getWxUserInfo);

        void failed(String error);
    }

}
