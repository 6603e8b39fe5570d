// Stand-in for the PersistentCookieJar library (com.franmontiel.persistentcookiejar); the library
// is not served by any registry reachable here. Durable storage of persistent cookies.
package com.franmontiel.persistentcookiejar.persistence;

import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

/** Saves cookies so they outlive the process. */
public interface CookiePersistor {
    List<Cookie> loadAll();

    void saveAll(Collection<Cookie> cookies);

    void removeAll(Collection<Cookie> cookies);
}
