// Stand-in for the PersistentCookieJar library (com.franmontiel.persistentcookiejar); the library
// is not served by any registry reachable here. Written from how the app calls it:
// new SharedPrefsCookiePersistor(context). Keeps cookies in SharedPreferences as JSON.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

/** One SharedPreferences entry per cookie, keyed by scheme, domain, path and name. */
public class SharedPrefsCookiePersistor implements CookiePersistor {
    static final String PREFS_NAME = "CookiePersistence";
    private final SharedPreferences prefs;

    public SharedPrefsCookiePersistor(Context context) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    static String key(Cookie c) {
        return (c.secure() ? "https" : "http") + "://" + c.domain() + c.path() + "|" + c.name();
    }

    /**
     * Stores each cookie as a JSON text in this stub, unlike the PersistentCookieJar library,
     * which stores the Java-serialized cookie as a hex string, so entries the library wrote decode
     * to null here and are skipped by loadAll.
     */
    static String encode(Cookie c) {
        try {
            JSONObject o = new JSONObject();
            o.put("name", c.name());
            o.put("value", c.value());
            o.put("expiresAt", c.expiresAt());
            o.put("domain", c.domain());
            o.put("path", c.path());
            o.put("secure", c.secure());
            o.put("httpOnly", c.httpOnly());
            o.put("hostOnly", c.hostOnly());
            return o.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Rebuilds a cookie; null when the stored text is not a cookie. */
    static Cookie decode(String text) {
        try {
            JSONObject o = new JSONObject(text);
            Cookie.Builder b = new Cookie.Builder()
                    .name(o.getString("name"))
                    .value(o.getString("value"))
                    .expiresAt(o.getLong("expiresAt"))
                    .path(o.getString("path"));
            String domain = o.getString("domain");
            if (o.optBoolean("hostOnly")) {
                b.hostOnlyDomain(domain);
            } else {
                b.domain(domain);
            }
            if (o.optBoolean("secure")) {
                b.secure();
            }
            if (o.optBoolean("httpOnly")) {
                b.httpOnly();
            }
            return b.build();
        } catch (JSONException | RuntimeException e) {
            return null;
        }
    }

    @Override
    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getValue() instanceof String) {
                Cookie c = decode((String) entry.getValue());
                if (c != null) {
                    cookies.add(c);
                }
            }
        }
        return cookies;
    }

    @Override
    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie c : cookies) {
            editor.putString(key(c), encode(c));
        }
        editor.apply();
    }

    @Override
    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie c : cookies) {
            editor.remove(key(c));
        }
        editor.apply();
    }
}
