/*
 * A callable whose result depends on kind: trimming and possibly rebuilding a journaled store,
 * returning the target, reading a URI, building ad signals, fetching view signals or wrapping a
 * measurement payload. As a Function, it ignores its input and always returns the target.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;

import androidx.arch.core.util.Function;

import com.google.android.gms.internal.ads.zzaqw;
import com.google.android.gms.internal.ads.zzaqx;
import com.google.android.gms.internal.measurement.zzr;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class ObjectTask implements Callable, Function {
	public final int kind;
	public final Object target;

	public ObjectTask(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object apply(Object input) {
		return this.target;
	}

	@Override
	public final Object call() throws IOException {
		switch (this.kind) {
			case 0:
				// Holding the store's monitor makes the trim, the rebuild and the counter reset
				// one step for any other code that locks the store.
				synchronized ((JournaledStore) this.target) {
					// Only trims while the store is still open.
					if (((JournaledStore) this.target).writer != null) {
						((JournaledStore) this.target).trim();
						if (((JournaledStore) this.target).needsRebuild()) {
							((JournaledStore) this.target).rebuild();
							((JournaledStore) this.target).opsSinceRebuild = 0;
						}
					}
					return null;
				}
			case 1:
			// Kind 1 and any unlisted kind return the target unchanged.
			default:
				return this.target;
			case 2:
				final Handler mainHandler = AdUtils.mainHandler;
				final AdUtils instance = AdServices.instance.adUtils;
				return AdUtils.readUri((Uri) this.target);
			case 3:
				final SignalRequest request = (SignalRequest) this.target;
				final zzaqw signals = zzaqw.zzt(request.versionInfo.zza, request.context, false);
				return new zzaqx(signals);
			case 4:
				return ((ViewSignalsProvider) this.target).getViewSignals();
			case 5:
				return new zzr(((MeasurementSource) this.target).payload);
		}
	}
}
