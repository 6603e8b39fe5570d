package app.image.transform;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import q.m_2;

import s.x_2;

/** Transformation that leaves the resource as it is. */
public final class PassThroughTransformation<T> implements m_2<T> {
    /**
     * Holds no state, so a single raw-typed instance can serve every resource type T.
     */
    public static final PassThroughTransformation instance = new PassThroughTransformation<>();

    // Returns the given resource unchanged.
    @Override // q.m_2
    @NonNull
    public final x_2<T> b(@NonNull Context context, @NonNull x_2<T> resource, int outWidth, int outHeight) {
        return resource;
    }

    // Adds nothing to the digest.
    @Override
    public final void a(@NonNull MessageDigest messageDigest) {
    }
}
