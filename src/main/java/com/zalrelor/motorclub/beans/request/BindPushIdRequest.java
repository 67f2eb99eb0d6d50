/*
 * Request body that pairs a user id with a push id; under the no-argument constructor both fields
 * start null until the setters fill them.
 */
package com.zalrelor.motorclub.beans.request;

public class BindPushIdRequest {

    private Long userId;
    private String pushId;

    public BindPushIdRequest() {
    }

    public BindPushIdRequest(Long userId, String pushId) {
        this.userId = userId;
        this.pushId = pushId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }
}
