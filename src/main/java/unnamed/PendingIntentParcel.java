/*
 * Wraps one PendingIntent for safe-parcel transport, with equals and hashCode derived from the
 * wrapped intent.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

public final class PendingIntentParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PendingIntentParcel> CREATOR = new ParcelCreator(9);
    public final PendingIntent pendingIntent;

    public PendingIntentParcel(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof PendingIntentParcel)) {
            return false;
        }
        // Compares through Objects.equal, not a direct reference check.
        return Objects.equal(this.pendingIntent, ((PendingIntentParcel) obj).pendingIntent);
    }

    public final int hashCode() {
        // Hashing a one-element array of the same field that equals compares keeps the hash
        // consistent with equals.
        Object[] values = {this.pendingIntent};
        return Arrays.hashCode(values);
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // finishObjectHeader needs this header position to fill in the total length written.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // The intent is written as field 1 with the caller's flags; false makes a null intent skip
        // the field instead of writing a null marker.
        SafeParcelWriter.writeParcelable(parcel, 1, this.pendingIntent, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
