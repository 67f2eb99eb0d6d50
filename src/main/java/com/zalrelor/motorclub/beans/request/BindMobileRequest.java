/*
 * Holds oldMobile, captcha and newMobile strings for one request; it can be built empty and filled
 * by setters, or all at once through the three-argument constructor.
 */
package com.zalrelor.motorclub.beans.request;

public class BindMobileRequest {

    private String oldMobile;
    private String captcha;
    private String newMobile;

    public BindMobileRequest() {
    }

    /**
     * Arguments go in the order oldMobile, captcha, newMobile; all three are Strings, so swapped
     * arguments still compile.
     */
    public BindMobileRequest(String oldMobile, String captcha, String newMobile) {
        this.oldMobile = oldMobile;
        this.captcha = captcha;
        this.newMobile = newMobile;
    }

    public String getOldMobile() {
        return oldMobile;
    }

    public void setOldMobile(String oldMobile) {
        this.oldMobile = oldMobile;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getNewMobile() {
        return newMobile;
    }

    public void setNewMobile(String newMobile) {
        this.newMobile = newMobile;
    }
}
