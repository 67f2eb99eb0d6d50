/*
 * Implements the serializator with Gson, reusing one Gson instance to map a JSON string onto the
 * requested class.
 */
package com.zalrelor.motorclub.beans.ad;

import com.google.gson.Gson;

public class JsonGenericsSerializator implements IGenericsSerializator {
    private final Gson gson = new Gson();

    @Override
    public <T> T transform(String response, Class<T> classOfT) {
        return gson.fromJson(response, classOfT);
    }
}
