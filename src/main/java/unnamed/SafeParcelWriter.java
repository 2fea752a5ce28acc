package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes a safe-parcel block: r0 opens it with a header, the numbered fields follow, and z0 closes
 * it by writing the block's length into the header. The fields are written as Play services writes
 * them, so its SafeParcelReader reads them back.
 */
public final class SafeParcelWriter {
    private SafeParcelWriter() {
    }

    /** Opens a block with the given header id; returns the position that z0 takes. */
    public static int r0(int headerId, Parcel parcel) {
        parcel.writeInt(0xFFFF0000 | headerId);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Closes the block that starts at the given position. */
    public static void z0(int start, Parcel parcel) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void writeBoolean(Parcel parcel, int field, boolean value) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(parcel, field, value);
    }

    public static void writeInt(Parcel parcel, int field, int value) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, field, value);
    }

    public static void writeLong(Parcel parcel, int field, long value) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(parcel, field, value);
    }

    /** A null value is written as an empty field when writeNull is set, else left out. */
    public static void writeString(Parcel parcel, int field, String value, boolean writeNull) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, field, value, writeNull);
    }

    public static void writeParcelable(Parcel parcel, int field, Parcelable value, int flags, boolean writeNull) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, field, value, flags, writeNull);
    }
}
