/*
 * AutoValue-annotated event holding a payload, a Priority and an optional Integer code.
 */
package app.mail.event;

import androidx.annotation.Nullable;

import com.google.android.datatransport.Priority;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Event2<T> {

    @Nullable
    public abstract Integer code();

    public abstract T payload();

    public abstract Priority priority();
}
