/*
 * Performs blocking GET requests and passes the outcome to a callback on the same thread after the
 * connection is closed. The body is read fully as UTF-8, from the error stream for 4xx and 5xx
 * replies. The URL is escaped byte by byte before it is parsed.
 */
package com.zenvora.adsdk.utils;

import com.zenvora.adsdk.listener.HttpCallbackListener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * @Description
 * http请求(同步, 在调用者的线程里执行)
 **/
public class HttpUtil {

    /**
     * GET; the listener gets the HTTP status and the body, or -1 and the error when no reply came.
     */
    public static void doGet(String url, String userAgent, HttpCallbackListener listener, int connectTimeout, int readTimeout) {
        HttpURLConnection connection = null;
        int code;
        String body;
        try {
            connection = (HttpURLConnection) new URL(escape(url)).openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            if (userAgent != null) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            code = connection.getResponseCode();
            // Replies of 400 and above carry their body on the error stream, which can be null. In
            // that case the body is empty rather than an error.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            body = in == null ? "" : read(in);
        } catch (Exception e) {
            // Any failure, including a timeout or a malformed URL, becomes code -1 with the
            // exception's text as the body, so the listener still gets a call.
            code = -1;
            body = String.valueOf(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        // The callback runs after disconnect and outside the try, so an exception it throws
        // reaches the caller.
        if (listener != null) {
            listener.response(code, body);
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    /** Percent-encodes what may not stand in a URL as is (spaces, non-ASCII: a decoded user agent). */
    private static String escape(String url) {
        StringBuilder sb = new StringBuilder();
        for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
            // Works on UTF-8 bytes, so each byte of a non-ASCII character gets its own escape: a
            // space becomes %20 and é becomes %C3%A9. The '%' character is kept, so an
            // already-encoded URL passes through unchanged.
            int c = b & 0xff;
            if (c <= 0x20 || c >= 0x7f || "\"<>\\^`{|}".indexOf(c) >= 0) {
                sb.append('%').append(String.format("%02X", c));
            } else {
                sb.append((char) c);
            }
        }
        return sb.toString();
    }
}
