/*
 * Plugs a disk-backed cookie store into OkHttp. Responses whose URL contains the login path have
 * their cookies stored, and every request is sent whatever cookies the store holds for its URL.
 */
package com.zalrelor.motorclub.utils.net.cookie;

import com.zalrelor.motorclub.Application;
import com.zalrelor.motorclub.utils.LogUtils;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * 用于保存cookies和加载cookies
 */
public class CookieManager implements CookieJar {

    /**
     * One store is shared by every instance and by clearAllCookies, so clearing affects all
     * clients that use this jar.
     */
    private static final PersistentCookieStore PERSISTENT_COOKIES_STORE = new PersistentCookieStore(Application.getContext());

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        LogUtils.d("CookieManager", "saveFromResponse => url=" + url);

        if (cookies.size() > 0) {
            for (Cookie item : cookies) {
                // Only login responses are persisted; cookies from any other URL are dropped.
                if (url.toString().contains("/ssj/user/login")) {
                    LogUtils.i("CookieManager", "saveFromResponse => cookies count=" + cookies.size());
                    PERSISTENT_COOKIES_STORE.add(url, item);
                }
            }
        }

    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = PERSISTENT_COOKIES_STORE.get(url);

        LogUtils.d("CookieManager", "loadForRequest => url=" + url + "\n" + "cookies count = " + cookies.size());
        return cookies;
    }

    public static void clearAllCookies() {
        PERSISTENT_COOKIES_STORE.removeAll();
    }
}
