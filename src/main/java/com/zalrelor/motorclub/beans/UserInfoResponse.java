/*
 * Wraps a single boxed Long userId, which stays null until set.
 */
package com.zalrelor.motorclub.beans;

public class UserInfoResponse {

    private Long userId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
