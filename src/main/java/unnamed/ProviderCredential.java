package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** A sign-in provider's credential, written to a Parcel as a safe parcel. */
public abstract class ProviderCredential extends AbstractSafeParcelable {
    /** The provider's id, such as "facebook.com". */
    public abstract String getProvider();

    /** A new credential with the same values. */
    public abstract ProviderCredential copy();
}
