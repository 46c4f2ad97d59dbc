/*
 * Builds Retrofit service proxies that use RxJava 2 call adapters and Gson conversion against a
 * base URL. That URL comes from the system property service.api.url or, if unset, the build
 * configuration. Each createRetrofitService call reconfigures the one shared OkHttpClient.Builder:
 * init clears its interceptors and re-adds the logger, then a token interceptor is appended and a
 * fresh client is built. setObservable moves work to the IO scheduler and delivers results on the
 * Android main thread.
 */
package com.rw.xingkong.util;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceFactory {

    public CookiesManager cookieManager = new CookiesManager();
    /**
     * Shared across calls, so the 20-second connect timeout and interceptors set for one service
     * carry into the next.
     */
    public OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

    @Inject
    public ServiceFactory() {
    }

    /**
     * In a debug build, logs full request and response bodies, including the token header, at
     * verbose level; a release build logs nothing.
     */
    private HttpLoggingInterceptor createLogger() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(msg -> Log.v("OkHttp", msg));
        logging.setLevel(com.rw.xingkong.BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return logging;
    }

    private void init(){
        httpClient.connectTimeout(20, TimeUnit.SECONDS);
        // Without this clear, every service creation would stack another logger and token
        // interceptor on the shared builder, sending the token header repeatedly and duplicating
        // log lines.
        httpClient.interceptors().clear();
        httpClient.addInterceptor( createLogger());
    }

    public <T> T createRetrofitService(final Class<T> clazz) {
        init();
        // The system property wins over the build-config URL; Retrofit rejects a base URL whose
        // path does not end with a slash.
        final Retrofit.Builder builder = new Retrofit.Builder().baseUrl(System.getProperty("service.api.url", com.rw.xingkong.BuildConfig.SERVICE_API_URL))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        try {
            // every request carries the cached token as a header
            httpClient.addInterceptor(chain -> {
                // The token is read on each request, not when the service is built, so a token
                // cached after login is still sent.
                Request request = chain.request().newBuilder().addHeader("token", CacheUtil.newInstance().getToken()).build();
                return chain.proceed(request);
            });
        }catch (Exception e){
            e.printStackTrace();
        }
        // The client is built from the builder's current state; later changes to the shared
        // builder do not alter services already created.
        final Retrofit retrofit = builder.client(httpClient.build()).build();
        Log.v("OkHttp", retrofit.toString());
        return retrofit.create(clazz);
    }

    /**
     * Callers subscribe to the returned Observable; network work then runs on the IO pool, and
     * onNext/onError arrive on the main thread, where views may be touched.
     */
    final public <T> Observable<T> setObservable(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    class CookiesManager implements CookieJar {

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            return null;
        }

        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        }
    }
}
