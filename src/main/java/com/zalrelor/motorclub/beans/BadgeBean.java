/*
 * Plain data holder for one badge, with getters and setters only.
 */
package com.zalrelor.motorclub.beans;

public class BadgeBean {

    /**
     * Boxed, so it is null for a badge that has no id.
     */
    private Long id;
    private String name;
    private String remark;
    private String method;
    /**
     * A drawable resource id that MetalViewAdapter shows directly; it is 0 until set.
     */
    private int resId;
    private boolean com;
    /**
     * Kept alongside resId; the badge wall reads only resId and remark.
     */
    private String imgUrl;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public boolean isCom() {
        return com;
    }

    public void setCom(boolean com) {
        this.com = com;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
