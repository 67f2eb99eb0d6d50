/*
 * String constants read elsewhere: key names, a head image file name, the agreement page address,
 * a page batch size and two identifiers.
 */
package com.zalrelor.motorclub.utils;

public class Constant {
    public static final String HEAH_IMG_FILE_NAME = "headImg.jpg";
    public static final String USER_NAME = "userName";
    public static final String IS_LOGIN = "isLogin";
    public static final String IS_GUIDE = "isGuide";
    public static final String THEME_TYPE = "themeType";
    public static final String USER_ID = "userId";
    public static final String PUBLIC_NET_IP = "publicNetIP";
    public static final String USER_NICKNAME = "nickName";
    public static final String USER_SIGNATURE = "signature";

    public static final String SERVER_AGREEMENT_URL = "http://files.example/APP/layer/riji/ssrj.html";

    public static final String MAIN_PAGE_INDEX = "mainPageIndex";

    /**
     * Held as a String, so it is passed as text rather than used in arithmetic.
     */
    public static final String BATCH_SIZE = "10";

    public static final String MEDIA_ID = "YOUR_MEDIA_ID";
    public static final String POSITION_ID = "YOUR_POSITION_ID";
}
