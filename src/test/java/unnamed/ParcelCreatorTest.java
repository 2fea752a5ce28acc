/*
 * Writes each Parcelable into a Parcel and reads it back through its CREATOR under Robolectric.
 * Every field that was written must come back, so writeToParcel and createFromParcel have to agree
 * on field order and types.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {
    private static Parcel write(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinds to the start after writing; without it the creator would begin reading at the
        // end of the written data.
        parcel.setDataPosition(0);
        return parcel;
    }

    private static Object roundTrip(Parcelable value, Parcelable.Creator<?> creator) {
        return creator.createFromParcel(write(value));
    }

    @Test
    public void eachParcelableReadsBackThroughItsCreator() {
        assertEquals(new BooleanWrapper(true), roundTrip(new BooleanWrapper(true), BooleanWrapper.CREATOR));
        assertEquals(new BooleanParcelable(true), roundTrip(new BooleanParcelable(true), BooleanParcelable.CREATOR));

        // 1234567890123 is beyond int range, so a timestamp truncated to int on either side would
        // fail this check.
        TimedParcel timed = (TimedParcel) roundTrip(new TimedParcel(1234567890123L, 7, true, false), TimedParcel.CREATOR);
        assertEquals(1234567890123L, timed.timestamp);
        assertEquals(7, timed.count);
        assertTrue(timed.flag);
        assertFalse(timed.enabled);

        // Distinct values for the two booleans and the three ints reveal any swap between fields
        // of the same type.
        SettingsParcel settings = (SettingsParcel) roundTrip(new SettingsParcel(3, false, true, 5, 9), SettingsParcel.CREATOR);
        assertEquals("3 false true 5 9", settings.id + " " + settings.enabled + " " + settings.visible + " "
                + settings.priority + " " + settings.level);

        // Robolectric's application context supplies a real PendingIntent, so the wrapper's
        // equality after the round trip is checked on a platform object.
        PendingIntent intent = PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 1,
                new Intent("test"), PendingIntent.FLAG_IMMUTABLE);
        assertEquals(new PendingIntentParcel(intent), roundTrip(new PendingIntentParcel(intent), PendingIntentParcel.CREATOR));

        assertEquals("token", ((FacebookCredential) roundTrip(new FacebookCredential("token"), FacebookCredential.CREATOR)).accessToken);

        // sampled is set to a non-default true, so a flag that was not written would read back
        // differently; startMicros is compared between the original and the copy.
        PerfSession session = new PerfSession("abc", new SessionClock(24));
        session.sampled = true;
        PerfSession read = (PerfSession) roundTrip(session, PerfSession.CREATOR);
        assertEquals("abc true", read.sessionId + " " + read.sampled);
        assertEquals(session.details.startMicros, read.details.startMicros);
    }
}
