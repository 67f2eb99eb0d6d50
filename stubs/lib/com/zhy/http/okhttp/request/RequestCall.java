// Stand-in for com.zhy.http.okhttp.request.RequestCall (okhttputils, not served by the registry): sends the GET through OkHttp and reports to the Callback on the main thread.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String url;
    private final Map<String, String> params;
    private final Object tag;
    private final int id;

    public RequestCall(String url, Map<String, String> params, Object tag, int id) {
        this.url = url;
        this.params = params;
        this.tag = tag;
        this.id = id;
    }

    /**
     * Unlike okhttputils, whose RequestCall sends whatever request was built and calls the
     * callback's onBefore before sending and onAfter after each result, this stub only sends a GET
     * with params added as query parameters. It calls just onError, onResponse and, through
     * parseNetworkResponse, inProgress.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void execute(final Callback callback) {
        final Call call;
        try {
            HttpUrl parsed = HttpUrl.get(url);
            HttpUrl.Builder b = parsed.newBuilder();
            for (Map.Entry<String, String> p : params.entrySet()) {
                b.addQueryParameter(p.getKey(), p.getValue());
            }
            Request request = new Request.Builder().url(b.build()).tag(tag).get().build();
            call = OkHttpUtils.getInstance().getOkHttpClient().newCall(request);
        } catch (final Exception e) {
            if (callback != null) {
                MAIN.post(() -> callback.onError(null, e, id));
            }
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (callback != null) {
                    MAIN.post(() -> callback.onError(c, e, id));
                }
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (callback == null) {
                        return;
                    }
                    if (c.isCanceled()) {
                        throw new IOException("Canceled");
                    }
                    if (!response.isSuccessful()) {
                        throw new IOException("request failed, response code is: " + response.code());
                    }
                    final Object result = callback.parseNetworkResponse(response, id);
                    MAIN.post(() -> callback.onResponse(result, id));
                } catch (final Exception e) {
                    MAIN.post(() -> callback.onError(c, e, id));
                } finally {
                    response.close();
                }
            }
        });
    }
}
