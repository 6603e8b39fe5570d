/*
 * Event2 with no code and a fixed Priority.VERY_LOW, carrying only the payload given to its
 * constructor.
 */
package app.mail.event;

import androidx.annotation.Nullable;

import com.google.android.datatransport.Priority;

public final class EventValue<T> extends Event2<T> {
    public final T payload;
    public final Priority priority;
    
    public EventValue(T payload) {
        this.priority = Priority.VERY_LOW;
        this.payload = payload;
    }

    @Override
    @Nullable
    public Integer code() {
        return null;
    }

    @Override
    public T payload() {
        return this.payload;
    }

    @Override
    public Priority priority() {
        return this.priority;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Event2)) {
            return false;
        }
        Event2<?> other = (Event2<?>) obj;
        // Any Event2 counts as equal if its code is null and its payload and priority are equal,
        // so an instance of another Event2 subclass can match. A null payload here throws.
        return null == other.code() && this.payload.equals(other.payload()) && this.priority.equals(other.priority());
    }
    
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // The absent code contributes 0, which keeps the hash in step with equals.
        h ^= 0;
        h *= 1000003;
        h ^= this.payload.hashCode();
        h *= 1000003;
        h ^= this.priority.hashCode();
        return h;
    }
    
    @Override
    public String toString() {
        return "Event{code=" + null + ", payload=" + this.payload + ", priority=" + this.priority + "}";
    }
}
