// Stand-in for the PersistentCookieJar library (com.franmontiel.persistentcookiejar); the library
// is not served by any registry reachable here. The in-memory cookie store PersistentCookieJar uses.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

/** In-memory cookies; iterate to read, and remove through the iterator. */
public interface CookieCache extends Iterable<Cookie> {
    /** Adds cookies, each replacing a held cookie with the same name, domain, path and flags. */
    void addAll(Collection<Cookie> cookies);
}
