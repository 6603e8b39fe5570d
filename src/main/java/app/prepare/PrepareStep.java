/*
 * Names the stages of the prepare flow and sends each one through a Parcel as its ordinal int.
 */
package app.prepare;

import android.os.Parcel;
import android.os.Parcelable;

public enum PrepareStep implements Parcelable {
    BINDING_PHONE, PERSONALIZATION, AUTH;

    public static final Creator<PrepareStep> CREATOR = new Creator() {
        public final PrepareStep createFromParcel(Parcel parcel) {
            // Decoding depends on the order of the constants, so reordering or inserting constants
            // changes what a stored int means. An out-of-range int throws
            // ArrayIndexOutOfBoundsException.
            return values()[parcel.readInt()];
        }

        public final PrepareStep[] newArray(int size) {
            return new PrepareStep[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // For example, AUTH is written as 2 and BINDING_PHONE as 0.
        parcel.writeInt(ordinal());
    }
}
