/*
 * Process-wide cache of Retrofit service proxies: obtainRetrofitService builds a Retrofit for each
 * pair of base URL and interface, all sharing one OkHttpClient with a 15 s connect and 20 s read
 * and write timeout, and returns the cached proxy on later calls.
 */
package com.lanvibex.baselibs.http;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 管理：每个 baseUrl 一个 Retrofit，每个接口类一个实例，重复取用缓存。
 */
public class RetrofitManager {

    private static final RetrofitManager INSTANCE = new RetrofitManager();

    private final OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build();
    /**
     * Keyed by base URL, "|" and the interface's full class name; only touched inside the
     * synchronized method.
     */
    private final Map<String, Object> mServices = new HashMap<>();

    public static RetrofitManager getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(String baseUrl, Class<T> service) {
        // The same interface with two different base URLs gives two keys and two separate proxies.
        String key = baseUrl + "|" + service.getName();
        Object cached = mServices.get(key);
        if (cached == null) {
            // Retrofit requires the base URL's path to end in "/", otherwise build throws
            // IllegalArgumentException and nothing is cached.
            cached = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(mClient)
                    // Callbacks of enqueued Calls run on the main thread, as Retrofit does on a device.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(service);
            mServices.put(key, cached);
        }
        return (T) cached;
    }
}
