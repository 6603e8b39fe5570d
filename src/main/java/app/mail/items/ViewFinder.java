/*
 * Function that returns the review_item_deploy view from a conversation holder's row as a plain
 * View, with a new lookup on each invoke.
 */
package app.mail.items;

import android.view.View;

import com.game.mail.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewFinder extends Lambda implements Function0<View> {
    public final ConversationAdapter.ConversationHolder holder;

    public ViewFinder(ConversationAdapter.ConversationHolder conversationHolder) {
        super(0);
        this.holder = conversationHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final View invoke() {
        // No cast is applied, and a missing child gives null.
        return this.holder.itemView.findViewById(R.id.review_item_deploy);
    }
}
