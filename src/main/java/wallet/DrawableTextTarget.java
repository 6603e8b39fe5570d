package wallet;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

public final class DrawableTextTarget extends CustomViewTarget<TextView, Drawable> {
    public final TextView textView;

    public DrawableTextTarget(TextView textView) {
        super(textView);
        this.textView = textView;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // The loaded drawable goes before the text at its intrinsic size. onLoadFailed leaves the text view
        // unchanged.
        textView.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // do nothing
    }

    @Override
    protected void onResourceCleared(Drawable placeholder) {
        // do nothing
    }

}
