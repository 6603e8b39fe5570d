/*
 * Parcelable value naming a feature with a version held both as a legacy int and as a long, where
 * -1 in the long means it is unset. Equality, hashing and toString use only the name and the
 * effective version from getVersion, so the two raw version fields are never compared directly.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

import y5.Objects;
import z5.AbstractSafeParcelable;
import z5.SafeParcelWriter;

public final class FeatureInfo extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<FeatureInfo> CREATOR = new FeatureInfoCreator();
    public final String name;
    @Deprecated
    public final int legacyVersion;
    public final long versionCode;

    public FeatureInfo(@NonNull String str, int i, long j) {
        this.name = str;
        this.legacyVersion = i;
        this.versionCode = j;
    }

    @Override // java.lang.Object
    public final boolean equals(@Nullable Object obj) {
        if (obj instanceof FeatureInfo) {
            FeatureInfo featureInfo = (FeatureInfo) obj;
            String str = this.name;
            // Names match when both are equal strings or both null; for example ("a", 3, -1)
            // equals ("a", 7, 3) because both effective versions are 3.
            if ((str != null && str.equals(featureInfo.name)) || (this.name == null && featureInfo.name == null)) {
                if (getVersion() == featureInfo.getVersion()) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    // Falls back to the legacy int version when no long version is set
    public final long getVersion() {
        long j = this.versionCode;
        // For example, legacyVersion 5 with versionCode -1 yields 5, while versionCode 8 yields 8
        // whatever the legacy value.
        return j == -1 ? this.legacyVersion : j;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the same pair that equals compares, so equal objects share a hash.
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(getVersion())});
    }

    @Override // java.lang.Object
    @NonNull
    public final String toString() {
        Objects.ToStringHelper builder = new Objects.ToStringHelper(this);
        builder.add("name", this.name);
        builder.add("version", Long.valueOf(getVersion()));
        return builder.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.j(parcel, 20293);
        SafeParcelWriter.h(parcel, 1, this.name);
        SafeParcelWriter.writeInt(parcel, 2, this.legacyVersion);
        // Field 3 carries the effective version, so an unset long (-1) is written out as the
        // legacy value.
        SafeParcelWriter.writeLong(parcel, 3, getVersion());
        SafeParcelWriter.k(parcel, beginObjectHeader);
    }
}
