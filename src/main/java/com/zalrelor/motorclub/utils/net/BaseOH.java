/*
 * Sends GET requests and JSON POST requests asynchronously through one lazily built OkHttpClient,
 * and turns OkHttp's callbacks into NetDataCallback success or failure. A caller builds a Callback
 * with getOkCallback and passes it to one of the do methods, which enqueue the request. Results
 * then come back on an OkHttp worker thread, not the main thread. The only shared state is the
 * static client, with its cookie jar and timeouts.
 */
package com.zalrelor.motorclub.utils.net;

import androidx.annotation.NonNull;

import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.utils.LogUtils;
import com.zalrelor.motorclub.utils.net.cookie.CookieManager;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Asynchronous HTTP base of APIUtil. Every call goes through one client whose cookie jar keeps the
 * login session; replies arrive on an OkHttp thread.
 */
public class BaseOH {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Built once on first use and shared by all BaseOH instances, so every request sees the same
     * cookies and connection pool.
     */
    private static OkHttpClient client;

    /**
     * Synchronized so that two threads reaching this first cannot build two clients with separate
     * cookie jars.
     */
    protected static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .cookieJar(new CookieManager())
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /**
     * Hands a 2xx reply to onSuccess (the caller reads the body) and anything else to onFailed. A
     * null callback is allowed: the reply is then closed unread.
     */
    public Callback getOkCallback(final NetDataCallback netDataCallback) {
        return new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogUtils.e("BaseOH", call.request().url() + " failed: " + e.getMessage());
                if (netDataCallback != null) {
                    // String.valueOf turns a null message into the text "null", so onFailed never
                    // receives null.
                    netDataCallback.onFailed(String.valueOf(e.getMessage()));
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (netDataCallback == null) {
                    // Closing the unread reply releases its connection back to the pool.
                    response.close();
                } else if (response.isSuccessful()) {
                    // The body stays open here, so onSuccess must read or close it.
                    netDataCallback.onSuccess(response);
                } else {
                    String body = response.body() == null ? "" : response.body().string();
                    // An empty error body is replaced by the status code. A 500 reply with no body
                    // reports "500".
                    netDataCallback.onFailed(body.isEmpty() ? String.valueOf(response.code()) : body);
                }
            }
        };
    }

    public void doGetWithAuth(String url, Callback callback) {
        getClient().newCall(new Request.Builder().url(url).get().build()).enqueue(callback);
    }

    public void doPostJson(String url, String json, Callback callback) {
        post(url, json, callback);
    }

    /**
     * Builds exactly the same request as doPostJson. Any session travels through the client's
     * cookie jar.
     */
    public void doPostJsonWithAuth(String url, String json, Callback callback) {
        post(url, json, callback);
    }

    private void post(String url, String json, Callback callback) {
        // A null json becomes an empty body, so the POST is still sent.
        RequestBody body = RequestBody.create(json == null ? "" : json, JSON);
        getClient().newCall(new Request.Builder().url(url).post(body).build()).enqueue(callback);
    }
}
