package app.image.transform;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

/** Transformation that leaves the resource as it is. */
public final class PassThroughTransformation<T> implements Transformation<T> {
    /**
     * Holds no state, so a single raw-typed instance can serve every resource type T.
     */
    public static final PassThroughTransformation instance = new PassThroughTransformation<>();

    // Returns the given resource unchanged.
    @Override // q.m_2
    @NonNull
    public final Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
        return resource;
    }

    // Adds nothing to the digest.
    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }
}
