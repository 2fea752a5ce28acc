/*
 * Wraps one boolean so it can travel through an Android Parcel in the safe-parcel format, with
 * equality and hashing based on that boolean.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

public final class BooleanParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BooleanParcelable> CREATOR = new ParcelCreator(7);

    public final boolean value;

    public BooleanParcelable(boolean value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof BooleanParcelable)) {
            return false;
        }
        // Two instances are equal when their booleans match; null or any other type fails the
        // instanceof check and gives false.
        return this.value == ((BooleanParcelable) obj).value;
    }

    public final int hashCode() {
        // Hashes a one-element array of the same field that equals compares, so equal objects get
        // equal hashes.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.value)});
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // The header returned here must be passed back to finishObjectHeader after the fields are
        // written.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // The value is written under field id 1; the reading side must use the same id.
        SafeParcelWriter.writeBoolean(parcel, 1, this.value);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
