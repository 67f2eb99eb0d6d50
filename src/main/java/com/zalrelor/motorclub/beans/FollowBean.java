/*
 * Read-only holder of three int counts; with no setters and no constructor taking values, each
 * count stays 0 unless filled through reflection.
 */
package com.zalrelor.motorclub.beans;

/**
 * A user's follow counts (/bike/friend/getFollowNums): users followed, fans, clubs followed.
 */
public class FollowBean {
    private int focusNum;
    private int fansNum;
    private int clubsNum;

    public int getFocusNum() {
        return focusNum;
    }

    public int getFansNum() {
        return fansNum;
    }

    public int getClubsNum() {
        return clubsNum;
    }
}
