/*
 * Supplies a rewarded ad for one ad unit and set of request options through three paths. The
 * remote path goes through AdRequestRunner, with the context wrapped in a ContextWrapper. The
 * local path builds the ad directly. The fallback path first initializes for the "rewarded" format
 * and then returns a FallbackRewardedAd.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.gms.internal.ads.zzboc;
import com.google.android.gms.internal.ads.zzbof;
import com.google.android.gms.internal.ads.zzbwi;

public final class RewardedAdFactory extends AbstractAdLoader {
   public final String adUnitId;
   public final Context context;
   public final zzbof requestOptions;

   public RewardedAdFactory(Context context, String adUnitId, zzboc requestOptions) {
      this.context = context;
      this.adUnitId = adUnitId;
      this.requestOptions = requestOptions;
   }

   @Override
   public final Object createFallback() {
      NativeAdSmallBinding.initForFormat(this.context, "rewarded");
      return new FallbackRewardedAd();
   }

   @Override
   public final Object createRemote(AdRequestRunner runner) {
      return runner.createRewardedAd(new ContextWrapper(this.context), this.adUnitId, this.requestOptions, 233012000);
   }

   @Override
   public final Object createLocal() {
      return zzbwi.zza(this.context, this.adUnitId, this.requestOptions);
   }
}
