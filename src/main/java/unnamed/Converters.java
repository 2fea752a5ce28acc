/*
 * One stateless class serving four single-method interfaces, with four shared instances.
 * interpolate reads through ValueReaders with a scale. apply casts its argument to ApiResponse.
 * createEmpty returns the result of zzqe.zzy(), and zza passes an IBinder to zzbju.zzb.
 */
package unnamed;

import android.os.IBinder;

import androidx.arch.core.util.Function;

import com.google.android.gms.internal.ads.zzbju;
import com.google.android.gms.internal.ads.zzcac;
import com.google.android.gms.internal.measurement.zzqe;

import java.io.IOException;
import java.util.List;

public final class Converters implements Converter, Function, zzcac, ValueSupplier {
    public static final Converters INSTANCE_A = new Converters();
    public static final Converters INSTANCE_B = new Converters();
    public static final Converters INSTANCE_C = new Converters();
    public static final Converters INSTANCE_D = new Converters();

    @Override
    public Object interpolate(ValueReader reader, float scale) throws IOException {
        return ValueReaders.read(reader, scale);
    }

    @Override
    public Object apply(Object value) {
        // A non-null argument that is not an ApiResponse throws ClassCastException here; null
        // passes through.
        return (ApiResponse) value;
    }

    @Override
    public Object createEmpty() {
        List defaults = FlagDefaults.values;
        return zzqe.zzy();
    }

    @Override
    public Object zza(Object value) {
        return zzbju.zzb((IBinder) value);
    }
}
