/*
 * Holds the share title, welcome text and image URL as private constants.
 */
package com.zalrelor.motorclub.utils;

public class ShareUtil {
    private static final String TITLE = "摩友社";
    private static final String CONTENT = "欢迎加入摩友社，一起骑乘吧！";
    private static final String IMAGEURL = "";
}
