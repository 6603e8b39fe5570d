/*
 * Immutable AutoValue value for a transport context: backend name, optional priority, encoding,
 * event and uptime timestamps, and a map of string extras. Extras are stored only as strings, so
 * the integer helpers convert on write and parse on read. toBuilder copies every property into a
 * fresh builder for making modified copies.
 */
package app.component;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.HashMap;
import java.util.Map;

@AutoValue
public abstract class TransportContext {
    @AutoValue.Builder
    public static abstract class TransportContextBuilder {
        public abstract TransportContext build();

        public abstract Map<String, String> getExtras();

        public final TransportContextBuilder putExtra(String key, String value) {
            getExtras().put(key, value);
            return this;
        }

        public final TransportContextBuilder putExtraInt(String key, int value) {
            getExtras().put(key, String.valueOf(value));
            return this;
        }
    }

    public abstract String getBackendName();

    @Nullable
    public abstract Integer getPriority();

    public abstract SendCodeCountdown getEncoding();

    public abstract long getEventMillis();

    public abstract Map<String, String> getExtras();

    public abstract long getUptimeMillis();

    /**
     * A missing key yields the empty string rather than null, so callers cannot tell an absent
     * extra from one stored as "".
     */
    public final String getExtra(String key) {
        String str = getExtras().get(key);
        return str == null ? "" : str;
    }

    /**
     * Reverses putExtraInt: putExtraInt("k", 42) stores "42" and this returns 42; an absent key
     * returns 0, and a non-numeric value makes Integer.valueOf throw NumberFormatException.
     */
    public final int getExtraInt(String key) {
        String str = getExtras().get(key);
        if (str == null) {
            return 0;
        }
        return Integer.valueOf(str).intValue();
    }

    public final TransportContextBuilder toBuilder() {
        AutoValue_TransportContext.Builder transportContextBuilder = new AutoValue_TransportContext.Builder();
        transportContextBuilder.setBackendName(getBackendName());
        transportContextBuilder.priority = getPriority();
        transportContextBuilder.setEncoding(getEncoding());
        transportContextBuilder.setEventMillis(getEventMillis());
        transportContextBuilder.setUptimeMillis(getUptimeMillis());
        // The extras are copied into a new HashMap, so putExtra calls on the returned builder do
        // not change this instance's map.
        transportContextBuilder.extras = new HashMap<>(getExtras());
        return transportContextBuilder;
    }
}
