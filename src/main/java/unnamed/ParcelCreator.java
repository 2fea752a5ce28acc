/*
 * createFromParcel reads safe parcels in one generic pass. fieldTypes gives a type string for the
 * kind, and an array of that length starts with default values. Each field header's id then picks
 * an array slot and a reader. At the end, a switch casts the slots into the kind's constructor.
 * Kinds 19 and 25 skip this and read the parcel in their own constructors. newArray maps kinds to
 * typed arrays in the same way.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * The parcel creator of the app's parcelables; the kind picks the class: 2 SettingsParcel,
 * 7 BooleanParcelable, 9 PendingIntentParcel, 14 FacebookCredential, 19 PerfSession, 22 BooleanWrapper,
 * 23 TimedParcel, 25 SessionTimer. Safe parcels are read field by field from their block; a field
 * that is missing keeps 0, false or null, and an unknown one is skipped.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /** The types of a kind's safe-parcel fields 1, 2, ...: I int, Z boolean, J long, S string, P intent. */
    private String fieldTypes() {
        // Kinds 7 and 22, and any kind not listed, use the single-boolean layout.
        switch (kind) {
            case 2:
                return "IZZII";
            case 9:
                return "P";
            case 14:
                return "S";
            case 23:
                return "IZJZ";
            default:
                return "Z";
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 19) {
            return new PerfSession(parcel);
        }
        if (kind == 25) {
            return new SessionTimer(parcel);
        }
        String types = fieldTypes();
        Object[] f = new Object[types.length()];
        for (int i = 0; i < f.length; i++) {
            char type = types.charAt(i);
            // Defaults are boxed values, so the casts at the end never unbox null for I, Z or J
            // slots. S and P slots stay null when they are absent.
            f[i] = type == 'I' ? (Object) 0 : type == 'Z' ? (Object) false : type == 'J' ? (Object) 0L : null;
        }
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(header);
            // Field ids start at 1. An id outside 1 to types.length() maps to '-' and is skipped.
            // For example, kind 23 with field id 3 gets type J, which reads a long into f[2].
            char type = field >= 1 && field <= types.length() ? types.charAt(field - 1) : '-';
            switch (type) {
                case 'I':
                    f[field - 1] = SafeParcelReader.readInt(parcel, header);
                    break;
                case 'Z':
                    f[field - 1] = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 'J':
                    f[field - 1] = SafeParcelReader.readLong(parcel, header);
                    break;
                case 'S':
                    f[field - 1] = SafeParcelReader.createString(parcel, header);
                    break;
                case 'P':
                    f[field - 1] = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at the block end given by the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        switch (kind) {
            case 2:
                return new SettingsParcel((Integer) f[0], (Boolean) f[1], (Boolean) f[2], (Integer) f[3], (Integer) f[4]);
            case 7:
                return new BooleanParcelable((Boolean) f[0]);
            case 9:
                return new PendingIntentParcel((PendingIntent) f[0]);
            case 14:
                return new FacebookCredential((String) f[0]);
            case 23:
                // TimedParcel takes field 3, the long, first, followed by fields 1, 2 and 4.
                return new TimedParcel((Long) f[2], (Integer) f[0], (Boolean) f[1], (Boolean) f[3]);
            default:
                return new BooleanWrapper((Boolean) f[0]);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 2:
                return new SettingsParcel[size];
            case 7:
                return new BooleanParcelable[size];
            case 9:
                return new PendingIntentParcel[size];
            case 14:
                return new FacebookCredential[size];
            case 19:
                return new PerfSession[size];
            case 23:
                return new TimedParcel[size];
            case 25:
                return new SessionTimer[size];
            // This matches the fallback in createFromParcel, so kind 22 and any unknown kind get
            // BooleanWrapper arrays.
            default:
                return new BooleanWrapper[size];
        }
    }
}
