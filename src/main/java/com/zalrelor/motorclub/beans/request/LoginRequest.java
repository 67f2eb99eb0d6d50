/*
 * Request body with a username, a password and a timestamp held as a string. It is built either
 * empty and filled by the setters, or at once by the three-argument constructor.
 */
package com.zalrelor.motorclub.beans.request;

public class LoginRequest {

    private String username;
    private String password;
    private String timestamp;

    public LoginRequest() {
    }

    /**
     * All three parameters are strings, so swapping username and password still compiles; keep the
     * order username, password, timestamp.
     */
    public LoginRequest(String username, String password, String timestamp) {
        this.username = username;
        this.password = password;
        this.timestamp = timestamp;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
