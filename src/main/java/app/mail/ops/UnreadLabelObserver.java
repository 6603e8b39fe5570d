/*
 * Observes the language value and redraws the header's read toggle. While the unread list given at
 * construction has entries, it shows one icon and the sign-read text; when the list is empty, it
 * shows the other icon and the sign-unread text. The list reference is read on every change, so
 * changes made to that list count on the next emission.
 */
package app.mail.ops;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.game.mail.core.LanguageStr;
import com.game.mail.databinding.FragmentMainBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UnreadLabelObserver implements Observer {
    public final List unreadList;
    public final MailListFragment fragment;

    public UnreadLabelObserver(List list, MailListFragment mailListFragment) {
        this.unreadList = list;
        this.fragment = mailListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        List this_apply = this.unreadList;
        MailListFragment this$0 = this.fragment;
        // The language value is not null-checked, so a null emission throws NullPointerException
        // at whichever getter it reaches.
        LanguageStr languageStr = (LanguageStr) obj;
        int i = MailListFragment.DEFAULT_TAB_INDEX;
        Intrinsics.checkNotNullParameter(this_apply, "$unreadList");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String signReadStr;
        if (!this_apply.isEmpty()) {
            ((FragmentMainBinding) this$0.getBinding()).menuImage.setImageResource(2131624115);
            TextView textView = ((FragmentMainBinding) this$0.getBinding()).signReadText;
            signReadStr = languageStr.getSignReadStr();
            textView.setText(signReadStr);
            return;
        }
        ((FragmentMainBinding) this$0.getBinding()).menuImage.setImageResource(2131624118);
        TextView textView2 = ((FragmentMainBinding) this$0.getBinding()).signReadText;
        signReadStr = languageStr.getSignUnReadStr();
        textView2.setText(signReadStr);
    }
}
