/*
 * Receives either the parsed ad response or the exception from a failed ad request.
 */
package com.zalrelor.motorclub.beans.ad;

public interface ADCallbackListener {
    void onResult(BaseAdBean result);

    void onError(Exception e);
}
