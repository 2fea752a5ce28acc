/*
 * Binder proxy that exposes a remote IBinder as GoogleCertificatesApi, handing the superclass the
 * binder and its interface descriptor string.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.common.zza;

public final class GoogleCertificatesProxy extends zza implements GoogleCertificatesApi {
    public GoogleCertificatesProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }
}
