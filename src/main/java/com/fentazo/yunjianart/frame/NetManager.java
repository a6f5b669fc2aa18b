/*
 * Builds and caches Retrofit-backed INetService proxies and runs their Observables. getNetService
 * and getNetService2 resolve a base URL and look it up in one of two ConcurrentHashMaps. Only the
 * first miss for a URL builds an OkHttpClient and Retrofit. Every client built here shares
 * HEADER_INTERCEPTOR, which merges the common headers into each request at send time. method
 * subscribes a service call on the io scheduler and hands the bean or the error to an ICommonView
 * on the main thread.
 */
package com.fentazo.yunjianart.frame;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求管理: 按 base URL 缓存 INetService (各自一个 OkHttpClient/Retrofit), 请求在 io 线程发出,
 * 结果回到主线程交给 ICommonView.
 */
public class NetManager {

    /**
     * Volatile so the double-checked lock in getNetManager never hands out a half-built instance.
     */
    private static volatile NetManager sNetManager;

    //普通请求和上传请求各自按 base URL 缓存
    private final Map<String, INetService> mServices = new ConcurrentHashMap<>();
    /**
     * Kept apart from mServices because the same URL needs a client with a longer read/write
     * timeout here.
     */
    private final Map<String, INetService> mUploadServices = new ConcurrentHashMap<>();

    private NetManager() {
    }

    public static NetManager getNetManager() {
        if (sNetManager == null) {
            synchronized (NetManager.class) {
                if (sNetManager == null) {
                    sNetManager = new NetManager();
                }
            }
        }
        return sNetManager;
    }

    /**
     * @param baseUrl 可选, 不传(或为空)时用 NetConfig.BaseUrl
     */
    public INetService getNetService(String... baseUrl) {
        return service(mServices, baseUrl, 30);
    }

    /**
     * 上传图片用: 与 getNetService 相同, 只是读写超时更长.
     */
    public INetService getNetService2(String... baseUrl) {
        return service(mUploadServices, baseUrl, 120);
    }

    /**
     * Null, an empty array or an empty first element all fall back to NetConfig.BaseUrl, so
     * getNetService() and getNetService(NetConfig.BaseUrl) return the same cached proxy; elements
     * after the first are ignored. The second lookup inside the lock stops two threads from both
     * building a client for one URL, and locking the map itself keeps the two caches from blocking
     * each other. If creation throws, nothing is cached and the next call tries again.
     */
    private INetService service(Map<String, INetService> cache, String[] baseUrl, int timeoutSeconds) {
        String url = baseUrl != null && baseUrl.length > 0 && !TextUtils.isEmpty(baseUrl[0]) ? baseUrl[0] : NetConfig.BaseUrl;
        INetService service = cache.get(url);
        if (service == null) {
            synchronized (cache) {
                service = cache.get(url);
                if (service == null) {
                    service = createRetrofit(url, timeoutSeconds).create(INetService.class);
                    cache.put(url, service);
                }
            }
        }
        return service;
    }

    private Retrofit createRetrofit(String baseUrl, int timeoutSeconds) {
        // Connect timeout is fixed at 15 s; only read/write varies, 30 s for normal calls and 120
        // s for uploads.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .addInterceptor(HEADER_INTERCEPTOR)
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * 给每个请求加上 NetHeaders.getHeadMap() 的公共头(token、设备信息等). 请求方法自己带的同名头
     * (如 @Header("token") 传入的临时 token) 优先, 空值不加. 值可能含中文, 所以不做 ASCII 校验.
     */
    private static final Interceptor HEADER_INTERCEPTOR = chain -> {
        Request request = chain.request();
        Headers.Builder headers = request.headers().newBuilder();
        // Read on every request rather than once, so a token changed after login applies to the
        // next call without rebuilding any client.
        Map<String, String> headMap = NetHeaders.getHeadMap();
        for (Map.Entry<String, String> entry : headMap.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue()) && request.header(entry.getKey()) == null) {
                headers.addUnsafeNonAscii(entry.getKey(), entry.getValue());
            }
        }
        return chain.proceed(request.newBuilder().headers(headers.build()).build());
    };

    /**
     * 发出请求, 结果在主线程回调 view.onResponse(what, bean, extras...), 失败回调 view.onError(what, e).
     *
     * @param extras 原样附在结果后面, 供页面区分刷新/加载更多等
     */
    public <T> void method(Observable<T> observable, ICommonView view, int what, Object... extras) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Example: extras (1) gives result [bean, 1], and no extras gives [bean], so
                    // the bean is always at index 0.
                    Object[] result = new Object[extras.length + 1];
                    result[0] = bean;
                    System.arraycopy(extras, 0, result, 1, extras.length);
                    view.onResponse(what, result);
                }, throwable -> view.onError(what, throwable));
    }
}
