/*
 * Request body with a username, a new password and a captcha. It has only the default constructor,
 * so every field is filled through its setter and stays null until then.
 */
package com.zalrelor.motorclub.beans.request;

public class ForgetRequest {

    private String username;
    private String password;
    private String captcha;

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

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }
}
