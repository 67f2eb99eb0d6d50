/*
 * Network callback that gets the raw OkHttp Response on success, or only an error message on
 * failure.
 */
package com.zalrelor.motorclub.callback;

import okhttp3.Response;

/**
 * Result of an APIUtil request. Mostly used raw; T is only there for the
 * NetDataCallback&lt;Response&gt; uses and does not change the method signatures.
 */
public interface NetDataCallback<T> {

    void onSuccess(Response response);

    void onFailed(String err);
}
