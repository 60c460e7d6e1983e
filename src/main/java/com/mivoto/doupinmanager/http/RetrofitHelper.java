package com.mivoto.doupinmanager.http;

import com.lanvibex.baselibs.http.RetrofitManager;
import com.mivoto.doupinmanager.http.service.AppService;

/**
 * Retrofit 辅助类。
 */
public class RetrofitHelper {

    public static AppService getRetrofitService() {
        // The base URL must end in a slash. Retrofit then appends each relative path from
        // AppService after "bk/", so "member-service/v2/open/..." resolves to
        // ".../bk/member-service/v2/open/...". The system property doupin.baseUrl points it at
        // another server (the stand-in backend for runs and tests).
        return RetrofitManager.getInstance().obtainRetrofitService(System.getProperty("doupin.baseUrl", "https://www.shop.example/bk/"), AppService.class);

    }

}
