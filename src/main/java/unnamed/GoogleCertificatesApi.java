package unnamed;

/** The binder interface of the Google certificates service. */
public interface GoogleCertificatesApi {
}
