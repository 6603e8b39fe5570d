/*
 * Rebuilds a WalletViewModel from a Parcel by walking its tagged fields until the end position
 * returned by SafeParcelReader.m. Field ids 1 to 4 fill the string, binder and two flags, and
 * every other header is handed to SafeParcelReader.l; newArray supplies typed arrays for the
 * Parcelable framework.
 */
package app.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import z5.SafeParcelReader;

public final class BinderInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.m(parcel);
        String str = null;
        IBinder iBinder = null;
        boolean z = false;
        boolean z2 = false;
        // Fields may arrive in any order, and any field absent from the parcel keeps its default
        // above (null string and binder, false flags).
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The cast keeps only the low 16 bits of the header as the field id, so a header of
            // 0x00080002 selects field 2.
            char c = (char) readHeader;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        if (c != 4) {
                            SafeParcelReader.l(parcel, readHeader);
                        } else {
                            z2 = SafeParcelReader.g(parcel, readHeader);
                        }
                    } else {
                        z = SafeParcelReader.g(parcel, readHeader);
                    }
                } else {
                    iBinder = SafeParcelReader.h(parcel, readHeader);
                }
            } else {
                str = SafeParcelReader.d(parcel, readHeader);
            }
        }
        SafeParcelReader.f(parcel, validateObjectHeader);
        return new WalletViewModel(str, iBinder, z, z2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new WalletViewModel[i];
    }
}
