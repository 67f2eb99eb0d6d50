/*
 * Wraps an OkHttp Cookie so it can pass through Java serialization. writeObject writes its fields
 * one by one, and readObject rebuilds a Cookie with a builder. After deserialization, getCookies
 * hands back the rebuilt cookie; otherwise it returns the wrapped one.
 */
package com.zalrelor.motorclub.utils.net.cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public class SerializableOkHttpCookies implements Serializable {
    /**
     * Both fields are transient because the cookie is written by hand in writeObject rather than
     * by default serialization.
     */
    private transient Cookie cookies;
    private transient Cookie clientCookies = null;

    public SerializableOkHttpCookies(Cookie cookies) {
        this.cookies = cookies;
    }

    public Cookie getCookies() {
        Cookie _cookies = cookies;
        // clientCookies is set only by readObject, so a freshly built wrapper returns the cookie
        // it was given.
        if (clientCookies != null) {
            _cookies = clientCookies;
        }
        return _cookies;
    }

    private void writeObject(ObjectOutputStream objOutputStream) throws IOException {
        objOutputStream.writeObject(cookies.name());
        objOutputStream.writeObject(cookies.value());
        objOutputStream.writeLong(cookies.expiresAt());
        objOutputStream.writeObject(cookies.domain());
        objOutputStream.writeObject(cookies.path());
        objOutputStream.writeBoolean(cookies.secure());
        objOutputStream.writeBoolean(cookies.httpOnly());
        objOutputStream.writeBoolean(cookies.hostOnly());
        objOutputStream.writeBoolean(cookies.persistent());
    }

    /**
     * Reads must stay in exactly the order writeObject wrote them: name, value, expiry, domain,
     * path, then the four flags.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        String name = (String) objectInputStream.readObject();
        String value = (String) objectInputStream.readObject();
        long expiresAt = objectInputStream.readLong();
        String domain = (String) objectInputStream.readObject();
        String path = (String) objectInputStream.readObject();
        boolean secure = objectInputStream.readBoolean();
        boolean httpOnly = objectInputStream.readBoolean();
        boolean hostOnly = objectInputStream.readBoolean();
        boolean persistent = objectInputStream.readBoolean();
        Cookie.Builder builder = new Cookie.Builder();
        builder = builder.name(name).value(value).expiresAt(expiresAt);
        // A host-only cookie is rebuilt with hostOnlyDomain so it still matches just that exact
        // host; otherwise domain also lets it cover subdomains.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);
        builder = secure ? builder.secure() : builder;
        builder = httpOnly ? builder.httpOnly() : builder;
        clientCookies = builder.build();
    }
}
