/*
 * Reports a photo capture as a file path, an error text, or an event string.
 */
package com.zalrelor.motorclub.callback;

public interface CameraCallback {

    void onTakingSuccess(String path);

    void onTakingFailed(String err);

    void onTakingEvent(String event);
}
