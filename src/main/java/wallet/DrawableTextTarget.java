package wallet;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import k0.d_2;

public final class DrawableTextTarget extends d_2<TextView, Drawable> {
    public final TextView textView;

    public DrawableTextTarget(TextView textView) {
        super(textView);
        this.textView = textView;
    }

    @Override
    public void a(Drawable resource) {
        // The loaded drawable goes before the text at its intrinsic size. f leaves the text view
        // unchanged.
        textView.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
    }

    @Override
    public void f(Drawable errorDrawable) {
        // do nothing
    }

}
