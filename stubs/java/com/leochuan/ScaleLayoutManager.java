// Stand-in for leochuan's ViewPagerLayoutManager library (com.leochuan); the library is not served
// by any registry reachable here. Real-named members only (Builder(Context, int).setMinScale().build());
// the app's minified `ScaleLayoutManager.a_2(ctx)` with field `a` = Builder with setMinScale.
package com.leochuan;

import android.content.Context;
import android.view.View;

/** A ViewPagerLayoutManager that shrinks items towards minScale as they move off centre. */
public class ScaleLayoutManager extends ViewPagerLayoutManager {
    private final float minScale;

    public ScaleLayoutManager(Context context, int itemSpace) {
        this(new Builder(context, itemSpace));
    }

    public ScaleLayoutManager(Builder builder) {
        super(builder.context, builder.itemSpace);
        this.minScale = builder.minScale;
    }

    public float getMinScale() {
        return minScale;
    }

    @Override
    protected void transformChild(View child, float distance) {
        float scale = 1f - (1f - minScale) * Math.min(1f, Math.abs(distance));
        child.setScaleX(scale);
        child.setScaleY(scale);
    }

    public static class Builder {
        private final Context context;
        private final int itemSpace;
        private float minScale = 0.8f;

        public Builder(Context context, int itemSpace) {
            this.context = context;
            this.itemSpace = itemSpace;
        }

        public Builder setMinScale(float minScale) {
            this.minScale = minScale;
            return this;
        }

        public ScaleLayoutManager build() {
            return new ScaleLayoutManager(this);
        }
    }
}
