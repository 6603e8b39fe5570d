/*
 * Function that returns the img_star image view from a conversation holder's row, repeating the
 * findViewById lookup and the cast on each invoke.
 */
package app.mail.items;

import android.widget.ImageView;

import com.game.mail.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImageViewFinder extends Lambda implements Function0<ImageView> {
    public final ConversationAdapter.ConversationHolder holder;

    public ImageViewFinder(ConversationAdapter.ConversationHolder conversationHolder) {
        super(0);
        this.holder = conversationHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ImageView invoke() {
        // A row without an img_star child makes this return null.
        return (ImageView) this.holder.itemView.findViewById(R.id.img_star);
    }
}
