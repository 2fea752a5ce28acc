package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Facebook sign-in credential: wraps an access token and is written to a Parcel as a single field.
 */
public final class FacebookCredential extends ProviderCredential {
    /**
     * The creator must read field 1 back as the token, matching writeToParcel.
     */
    public static final Parcelable.Creator<FacebookCredential> CREATOR = new ParcelCreator(14);

    public final String accessToken;

    public FacebookCredential(String accessToken) {
        // A null or empty token is refused here, so accessToken is never empty.
        Preconditions.checkNotEmpty(accessToken);
        this.accessToken = accessToken;
    }

    @Override
    public final String getProvider() {
        // The result is fixed and never depends on the stored token.
        return "facebook.com";
    }

    @Override
    public final ProviderCredential copy() {
        // Strings are immutable, so the copy shares the token; the constructor's check runs again.
        return new FacebookCredential(this.accessToken);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Opens a header at a position that finishObjectHeader uses later to close this object's
        // block. The token is written as field 1.
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, this.accessToken, false);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
