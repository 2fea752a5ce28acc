package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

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
        // Opens a header at a position that finishObjectHeader uses later to close this object's
        // block. The domain is written as field 1.
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, this.domain, false);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
