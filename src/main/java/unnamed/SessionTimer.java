/*
 * Records when a session started, in wall-clock microseconds, and carries that time across a
 * Parcel as a single long.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.TimeUnit;

/** The time a performance session started, in wall-clock microseconds. */
public final class SessionTimer implements Parcelable {
    public static final Creator<SessionTimer> CREATOR = new ParcelCreator(25);
    public final long startMicros;

    /** Starts now. */
    public SessionTimer() {
        // Milliseconds times 1000, so 2,500 ms becomes 2,500,000 µs.
        this.startMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
    }

    public SessionTimer(Parcel parcel) {
        // Reads the one long that writeToParcel writes; the two must stay in step.
        this.startMicros = parcel.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(startMicros);
    }
}
