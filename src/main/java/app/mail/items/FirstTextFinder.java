/*
 * Function that returns the tv_date text view from a conversation holder's row, looking it up
 * again and casting it to TextView on each invoke.
 */
package app.mail.items;

import android.widget.TextView;

import com.game.mail.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FirstTextFinder extends Lambda implements Function0<TextView> {
    public final ConversationAdapter.ConversationHolder holder;

    public FirstTextFinder(ConversationAdapter.ConversationHolder conversationHolder) {
        super(0);
        this.holder = conversationHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final TextView invoke() {
        // If the row has no tv_date child, findViewById yields null and that null is returned.
        return (TextView) this.holder.itemView.findViewById(R.id.tv_date);
    }
}
