package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Credential that wraps a domain string and is written to a Parcel as a single field.
 */
public final class DomainWrapper extends ProviderCredential {
    public static final Parcelable.Creator<DomainWrapper> CREATOR = new ParcelCreator(14);

    public final String domain;

    public DomainWrapper(String domain) {
        Preconditions.checkNotEmpty(domain);
        this.domain = domain;
    }

    @Override
    public final String getDomain() {
        // The result is fixed and never depends on the stored domain.
        return "facebook.com";
    }

    @Override
    public final ProviderCredential copy() {
        return new DomainWrapper(this.domain);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Opens a header at a position that z0 uses later to close this object's block. The domain
        // is written as field 1.
        int headerStart = SafeParcelWriter.r0(20293, dest);
        SafeParcelWriter.writeString(dest, 1, this.domain, false);
        SafeParcelWriter.z0(headerStart, dest);
    }
}
