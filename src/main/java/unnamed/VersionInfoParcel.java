package unnamed;

/** The ad SDK's version info; zza is its version string. */
public final class VersionInfoParcel {
    public final String zza;

    public VersionInfoParcel(String version) {
        // Stored exactly as given; null or empty is not checked.
        this.zza = version;
    }
}
