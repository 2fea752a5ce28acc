/*
 * Holds one boolean as a safe-parcel value. Two instances are equal exactly when their booleans
 * match, and writing to a parcel stores the boolean under field id 1 inside an object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

public final class BooleanWrapper extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BooleanWrapper> CREATOR = new ParcelCreator(22);
    public final boolean value;

    public BooleanWrapper(boolean rawValue) {
        // The primitive is autoboxed, so the not-null check always passes, and the value is
        // unboxed straight back.
        Object boxed = rawValue;
        Preconditions.checkNotNull(boxed);
        this.value = ((Boolean) boxed).booleanValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof BooleanWrapper) {
            BooleanWrapper u = (BooleanWrapper) other;
            return this.value == u.value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the same single boolean that equals compares, so equal wrappers
        // always hash alike.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.value)});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned header position is later passed to finishObjectHeader to complete the
        // header, so every field write has to stay between these two calls.
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBoolean(dest, 1, this.value);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
