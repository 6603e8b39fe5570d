/*
 * A clickable text span that forwards each click to a callback together with the fragment it was
 * created for. It styles its text in the app's primary color with no underline. The fragment is
 * held only weakly, so once it has been collected both the click and the styling are skipped
 * without error.
 */
package app.account;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.game.mail.R;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentLinkSpan extends ClickableSpan {
    @NonNull
    public final Function2<View, Fragment, Unit> onClick;
    @NonNull
    public final WeakReference<Fragment> fragmentRef;

    @SuppressWarnings("unchecked")
    public FragmentLinkSpan(@NonNull Fragment fragment, @NonNull Function2<? super View, ? super Fragment, Unit> onClick) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onClick = (Function2<View, Fragment, Unit>) onClick;
        this.fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public void onClick(@NonNull View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Fragment fragment = this.fragmentRef.get();
        if (fragment != null) {
            this.onClick.invoke(widget, fragment);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        Fragment fragment = this.fragmentRef.get();
        if (fragment != null) {
            // requireContext throws IllegalStateException if the fragment is still referenced but
            // no longer attached to a context.
            Context context = fragment.requireContext();
            int colorInt = ContextCompat.getColor(context, R.color.primary);
            ds.setColor(colorInt);
            ds.setUnderlineText(false);
        }
    }
}
