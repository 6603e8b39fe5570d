/*
 * Function that returns the color_header view from a conversation holder's row, running a fresh
 * findViewById on each invoke instead of keeping the result.
 */
package app.mail.items;

import com.game.mail.R;
import com.game.mail.widget.ColorHeaderView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ColorHeaderFinder extends Lambda implements Function0<ColorHeaderView> {
    public final ConversationAdapter.ConversationHolder holder;

    public ColorHeaderFinder(ConversationAdapter.ConversationHolder conversationHolder) {
        // The 0 given to Lambda is the function's arity, meaning invoke takes no arguments.
        super(0);
        this.holder = conversationHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ColorHeaderView invoke() {
        return (ColorHeaderView) this.holder.itemView.findViewById(R.id.color_header);
    }
}
