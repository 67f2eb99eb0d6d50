/*
 * Sorts a mini-game page's link by its scheme and host into rewarded video (1), feedback (2) or
 * plain address (0).
 */
package com.zenvora.adsdk.utils;

import android.net.Uri;

/**
 * @Description
 * 解析小游戏页面跳转的地址: youzi://video 请求激励视频, youzi://feedback 打开反馈
 **/
public class UrlParser {
    public static final String SCHEME = "youzi";

    /**
     * @return 1 激励视频, 2 反馈, 0 普通地址(交给WebView加载)
     */
    public static int parseGameUrl(String url) {
        if (url == null) return 0;
        Uri uri = Uri.parse(url);
        if (!SCHEME.equals(uri.getScheme())) return 0;
        if ("video".equals(uri.getHost())) return 1;
        if ("feedback".equals(uri.getHost())) return 2;
        return 0;
    }
}
