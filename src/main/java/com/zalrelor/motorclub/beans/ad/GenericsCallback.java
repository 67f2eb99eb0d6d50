/*
 * Parses each reply body into the class that a subclass names as T.
 */
package com.zalrelor.motorclub.beans.ad;

import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.ParameterizedType;

import okhttp3.Response;

/**
 * Reads a reply into the callback's type argument through the given serializator.
 */
public abstract class GenericsCallback<T> extends Callback<T> {
    private final IGenericsSerializator serializator;

    public GenericsCallback(IGenericsSerializator serializator) {
        this.serializator = serializator;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T parseNetworkResponse(Response response, int id) throws Exception {
        String body = response.body().string();
        // T is taken from the direct generic superclass, so this works only when the concrete
        // class extends GenericsCallback<X> with X a plain class, as in new
        // GenericsCallback<BaseAdBean>(s){...}; otherwise the casts throw.
        Class<T> type = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return serializator.transform(body, type);
    }
}
