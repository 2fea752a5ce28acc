/*
 * Immutable record of one id, two booleans and two ints, written to a Parcel in the safe-parcel
 * format.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SettingsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SettingsParcel> CREATOR = new ParcelCreator(2);
    public final int id;
    public final boolean enabled;
    public final boolean visible;
    public final int priority;
    public final int level;

    public SettingsParcel(int id, boolean enabled, boolean visible, int priority, int level) {
        this.id = id;
        this.enabled = enabled;
        this.visible = visible;
        this.priority = priority;
        this.level = level;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // Fields are written under ids 1 to 5 in constructor order; the reader must match these
        // ids, not just the order.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, id);
        SafeParcelWriter.writeBoolean(parcel, 2, enabled);
        SafeParcelWriter.writeBoolean(parcel, 3, visible);
        SafeParcelWriter.writeInt(parcel, 4, priority);
        SafeParcelWriter.writeInt(parcel, 5, level);
        // Uses the saved header position to record the total length written.
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
