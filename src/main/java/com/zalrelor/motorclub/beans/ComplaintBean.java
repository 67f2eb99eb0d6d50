/*
 * Gathers a userId, a content and a type string, and up to four picture strings pic1 to pic4, in a
 * mutable bean with no logic.
 */
package com.zalrelor.motorclub.beans;

public class ComplaintBean {

    private Long userId;
    private String content;
    private String type;
    /**
     * Pictures sit in four separate fields rather than a list, so there is room for at most four,
     * and an unused slot is simply left null.
     */
    private String pic1;
    private String pic2;
    private String pic3;
    private String pic4;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPic1() {
        return pic1;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }

    public String getPic2() {
        return pic2;
    }

    public void setPic2(String pic2) {
        this.pic2 = pic2;
    }

    public String getPic3() {
        return pic3;
    }

    public void setPic3(String pic3) {
        this.pic3 = pic3;
    }

    public String getPic4() {
        return pic4;
    }

    public void setPic4(String pic4) {
        this.pic4 = pic4;
    }
}
