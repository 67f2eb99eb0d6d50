/*
 * Keeps OkHttp cookies in memory as a map from domain to a map from key to cookie, and mirrors
 * each one in SharedPreferences as Base64 of a serialized wrapper. The constructor reloads every
 * stored entry. add stores or deletes a cookie in both places, get filters the in-memory map for a
 * URL, and removeAll empties both. The same name@domain+path key is used in the inner map and in
 * prefs, which keeps the two in step. The public methods are synchronized on the store.
 */
package com.zalrelor.motorclub.utils.net.cookie;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookies by host, kept in memory and in the "cookies" prefs file (each cookie written through
 * SerializableOkHttpCookies), so a login survives a restart.
 */
public class PersistentCookieStore {
    /**
     * The outer key is the cookie's domain and the inner key comes from key(cookie). A cookie with
     * the same name, domain and path replaces the earlier one.
     */
    private final Map<String, Map<String, Cookie>> cookies = new HashMap<>();
    private final SharedPreferences prefs;

    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences("cookies", Context.MODE_PRIVATE);
        // Entries that fail to decode are skipped but not deleted, so they stay in the file.
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            Cookie cookie = decode(String.valueOf(entry.getValue()));
            if (cookie != null) {
                put(cookie);
            }
        }
    }

    public synchronized void add(HttpUrl url, Cookie cookie) {
        String key = key(cookie);
        // A cookie whose expiry has already passed works as a delete. This matches how HTTP
        // servers remove a cookie: they resend it with an expiry in the past.
        if (cookie.expiresAt() < System.currentTimeMillis()) {
            Map<String, Cookie> hostCookies = cookies.get(cookie.domain());
            if (hostCookies != null) {
                hostCookies.remove(key);
            }
            prefs.edit().remove(key).apply();
            return;
        }
        // Memory is updated first, so get sees the cookie at once even though apply writes the
        // file in the background.
        put(cookie);
        prefs.edit().putString(key, encode(cookie)).apply();
    }

    public synchronized List<Cookie> get(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        for (Map<String, Cookie> hostCookies : cookies.values()) {
            for (Cookie cookie : hostCookies.values()) {
                // Cookie.matches applies the domain, path and secure rules. Expired cookies are
                // left out of the result but stay stored until add overwrites them or removeAll
                // runs.
                if (cookie.matches(url) && cookie.expiresAt() >= System.currentTimeMillis()) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }

    public synchronized boolean removeAll() {
        cookies.clear();
        // clear wipes the whole "cookies" prefs file, which holds only entries written by this
        // class.
        prefs.edit().clear().apply();
        return true;
    }

    private void put(Cookie cookie) {
        Map<String, Cookie> hostCookies = cookies.get(cookie.domain());
        if (hostCookies == null) {
            hostCookies = new HashMap<>();
            cookies.put(cookie.domain(), hostCookies);
        }
        hostCookies.put(key(cookie), cookie);
    }

    private static String key(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain() + cookie.path();
    }

    private static String encode(Cookie cookie) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new SerializableOkHttpCookies(cookie));
        } catch (IOException e) {
            // On a write error an empty string is stored in place of the cookie.
            return "";
        }
        // NO_WRAP keeps the text on one line, and decode uses the same flag to read it back.
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }

    private static Cookie decode(String text) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)))) {
            return ((SerializableOkHttpCookies) in.readObject()).getCookies();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            // Bad Base64, an unreadable stream or an unknown class all yield null instead of an
            // exception, so the constructor can skip the entry.
            return null;
        }
    }
}
