/*
 * Turns a response string into an instance of the requested class.
 */
package com.zalrelor.motorclub.beans.ad;

public interface IGenericsSerializator {
    public <T> T transform(String response, Class<T> classOfT);
}
