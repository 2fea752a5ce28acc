/*
 * Immutable record of a count, two booleans and a timestamp, serialized in the safe-parcel format.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TimedParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TimedParcel> CREATOR = new ParcelCreator(23);

    public final int count;

    public final boolean flag;

    public final long timestamp;

    public final boolean enabled;

    public TimedParcel(long timestamp, int count, boolean flag, boolean enabled) {
        this.count = count;
        this.flag = flag;
        this.timestamp = timestamp;
        this.enabled = enabled;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids follow the order count, flag, timestamp, enabled, not the constructor's
        // argument order, which takes timestamp first.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, count);
        SafeParcelWriter.writeBoolean(parcel, 2, flag);
        // The long is written with its own writer and takes eight bytes of payload.
        SafeParcelWriter.writeLong(parcel, 3, timestamp);
        SafeParcelWriter.writeBoolean(parcel, 4, enabled);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
