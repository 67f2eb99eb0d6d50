/*
 * Reports an image crop as a result path, an error text, or an event string.
 */
package com.zalrelor.motorclub.callback;

public interface PhotoCallback {

    void onCropSuccess(String path);

    void onCropFailed(String err);

    void onCropEvent(String event);
}
