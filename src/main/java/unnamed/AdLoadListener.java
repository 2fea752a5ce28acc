/*
 * Routes the result of an app-open ad load to one of two owners chosen by kind: kind 0 casts the
 * target to LTMiniAds, and any other value casts it to LTSplashActivity. A successful load goes
 * through onAdLoaded into handleLoadedAd. That method stores the ad on the owner and tracks a
 * "response" of "true"; a failure tracks "false" instead.
 */
package unnamed;

import com.quamelio.livetalk.LTMiniAds;
import com.quamelio.livetalk.LTSplashActivity;

public final class AdLoadListener extends OpenAdLoadCallback {
   public final Object target;
   public final int kind;

   public AdLoadListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final void handleLoadedAd(OpenAd appOpenAd) {
      switch (this.kind) {
         case 0:
            LTMiniAds owner = (LTMiniAds) this.target;
            owner.appOpenAd = appOpenAd;
            LTMiniAds.trackEvent("response", "true");
            break;
         default:
            LTSplashActivity activity = (LTSplashActivity) this.target;
            activity.trackEvent("response", "true");
            activity.appOpenAd = appOpenAd;
            // The content callback is attached before the dialog may show the ad, so it is already
            // in place for that first showing.
            appOpenAd.setFullScreenContentCallback(new AdContentCallback(activity, 1));
            if (activity.secondaryEnabled) {
               LTSplashActivity.showAdDialog(activity);
            }
      }

   }

   @Override
   public final void onAdFailedToLoad(AdLoadError error) {
      switch (this.kind) {
         case 0:
            LTMiniAds.trackEvent("response", "false");
            break;
         default:
            // The splash path resets the load state to 0 and then moves the activity on to its
            // next ad phase.
            AdConfig.setLoadState(0);
            LTSplashActivity activity = (LTSplashActivity) this.target;
            activity.trackEvent("response", "false");
            LTSplashActivity.advanceAdPhase(activity);
      }

   }

   @Override
   public final void onAdLoaded(Object loadedAd) {
      switch (this.kind) {
         case 0:
            // Both kinds cast the loaded object to OpenAd, so any other type throws
            // ClassCastException.
            handleLoadedAd((OpenAd) loadedAd);
            return;
         default:
            handleLoadedAd((OpenAd) loadedAd);
      }
   }
}
