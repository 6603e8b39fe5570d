/*
 * Rebuilds a RePasswordFocusListener from a Parcel: field 1 fills the boolean, 2 the string and 3
 * the int, read in whatever order they arrive until the end position from SafeParcelReader.m, with
 * any other id passed to SafeParcelReader.l.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import z5.SafeParcelReader;

public final class BooleanStringIntCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.m(parcel);
        int i = 0;
        boolean z = false;
        String str = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            char c = (char) readHeader;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        SafeParcelReader.l(parcel, readHeader);
                    } else {
                        i = SafeParcelReader.i(parcel, readHeader);
                    }
                } else {
                    str = SafeParcelReader.d(parcel, readHeader);
                }
            } else {
                z = SafeParcelReader.g(parcel, readHeader);
            }
        }
        SafeParcelReader.f(parcel, validateObjectHeader);
        // Missing fields reach the constructor as false, null and 0, in that argument order.
        return new RePasswordFocusListener(z, str, i);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new RePasswordFocusListener[i];
    }
}
