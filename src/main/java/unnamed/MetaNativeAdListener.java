/*
 * Handles native ad callbacks from the Meta SDK for one BaseAdActivity. The kind field chooses
 * between the host's big native ad with its binding and the host's small banner ad with its
 * binding. On a load, the host must not have adEnabled set and must have adVisible set; only then
 * does the listener reveal the ad frame, add an ad-options view, copy each non-null text asset
 * into the layout, color the call-to-action button, register the views for interaction and dismiss
 * the wait dialog. Every callback logs a "Meta"/"Native" analytics event tagged with the host's
 * screen name, and a load error also calls the host's advanceFirstAd.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Of the five callbacks, onAdLoaded is the only one whose behavior depends on kind; the others do
 * the same for either kind, and onMediaDownloaded does nothing.
 */
public final class MetaNativeAdListener implements NativeAdListener {

    // 0 = big native ad, anything else = small native banner ad
    public final int kind;
    /**
     * The callbacks read the host's screen name for analytics, so the host must be set before
     * any callback fires.
     */
    public final BaseAdActivity host;

    /**
     * The kind is not checked, so any value other than 0 takes the banner path in every switch.
     */
    public MetaNativeAdListener(BaseAdActivity baseAdActivity, int kind) {
        this.kind = kind;
        this.host = baseAdActivity;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        // Both branches log the same click event, so kind has no effect on click tracking.
        switch (this.kind) {
            case 0:
                AdAnalytics.logAdEvent("Meta", this.host.adScreenName, "Native", "", "click");
                break;
            default:
                AdAnalytics.logAdEvent("Meta", this.host.adScreenName, "Native", "", "click");
                break;
        }
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // The kind decides which host ad object and which binding are read and filled; both
        // branches still end by logging a successful response.
        switch (this.kind) {
            case 0:
                // The host's fields are read when the callback runs, not when the listener is
                // built, so values assigned on the host after construction are used here.
                BaseAdActivity baseAdActivity = this.host;
                AdConfig.isLoggable(3);
                // The layout is filled only when adEnabled is false and adVisible is true.
                // Otherwise the loaded ad is left unshown and the wait dialog is not dismissed,
                // yet the successful response is still logged below.
                if (!baseAdActivity.adEnabled && baseAdActivity.adVisible) {
                    View adFrame = baseAdActivity.adFrame;
                    if (adFrame == null) {
                        // Each host property behaves like a Kotlin lateinit. Reading it while it
                        // is null throws UninitializedPropertyAccessException with the quoted
                        // name, and the following throw null is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("ltAdFrame");
                        throw null;
                    }
                    // 0 is View.VISIBLE; the frame is shown before its contents are filled.
                    adFrame.setVisibility(0);
                    Activity activity = baseAdActivity.activity;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ltActivity");
                        throw null;
                    }
                    NativeAd nativeAd = baseAdActivity.metaNativeAd;
                    if (nativeAd == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ltBigMetaNative");
                        throw null;
                    }
                    // The binding is re-read from the host before each use rather than held in a
                    // local, so each access repeats the uninitialized-property check.
                    BigMetaBinding bigMetaBinding = baseAdActivity.bigMetaBinding;
                    if (bigMetaBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ltBigMetaNativeBinding");
                        throw null;
                    }
                    NativeAdLayout nativeAdLayout = bigMetaBinding.adLayout;
                    // The ad-options view is built from the host activity, this ad and the
                    // binding's NativeAdLayout, then placed in the ad-choices container.
                    AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdLayout);
                    BigMetaBinding bigMetaBinding2 = baseAdActivity.bigMetaBinding;
                    if (bigMetaBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ltBigMetaNativeBinding");
                        throw null;
                    }
                    bigMetaBinding2.adChoicesContainer.addView(adOptionsView);
                    // The ad is fetched from the host again for each asset, so the same
                    // uninitialized check guards every access.
                    NativeAdBase nativeAdBase2 = baseAdActivity.metaNativeAd;
                    if (nativeAdBase2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ltBigMetaNative");
                        throw null;
                    }
                    // Each text asset is copied only when the SDK returns it as non-null; a
                    // missing asset leaves the view with whatever text it already had.
                    if (nativeAdBase2.getAdvertiserName() != null) {
                        BigMetaBinding bigMetaBinding3 = baseAdActivity.bigMetaBinding;
                        if (bigMetaBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ltBigMetaNativeBinding");
                            throw null;
                        }
                        MaterialTextView materialTextView = bigMetaBinding3.title;
                        NativeAdBase nativeAdBase3 = baseAdActivity.metaNativeAd;
                        if (nativeAdBase3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ltBigMetaNative");
                            throw null;
                        }
                        materialTextView.setText(nativeAdBase3.getAdvertiserName());
                    }
                    NativeAdBase nativeAdBase4 = baseAdActivity.metaNativeAd;
                    if (nativeAdBase4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ltBigMetaNative");
                        throw null;
                    }
                    // The big layout also receives the body text; the banner branch has no body
                    // field to fill.
                    if (nativeAdBase4.getAdBodyText() != null) {
                        BigMetaBinding bigMetaBinding4 = baseAdActivity.bigMetaBinding;
                        if (bigMetaBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ltBigMetaNativeBinding");
                            throw null;
                        }
                        MaterialTextView materialTextView2 = bigMetaBinding4.body;
                        NativeAdBase nativeAdBase5 = baseAdActivity.metaNativeAd;
                        if (nativeAdBase5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ltBigMetaNative");
                            throw null;
                        }
                        materialTextView2.setText(nativeAdBase5.getAdBodyText());
                    }
                    NativeAdBase nativeAdBase6 = baseAdActivity.metaNativeAd;
                    if (nativeAdBase6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ltBigMetaNative");
                        throw null;
                    }
                    // The social context line, under the same non-null rule as the other assets.
                    if (nativeAdBase6.getAdSocialContext() != null) {
                        BigMetaBinding bigMetaBinding5 = baseAdActivity.bigMetaBinding;
                        if (bigMetaBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ltBigMetaNativeBinding");
                            throw null;
                        }
                        MaterialTextView materialTextView3 = bigMetaBinding5.socialContext;
                        NativeAdBase nativeAdBase7 = baseAdActivity.metaNativeAd;
                        if (nativeAdBase7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ltBigMetaNative");
                            throw null;
                        }
                        materialTextView3.setText(nativeAdBase7.getAdSocialContext());
                    }
                    NativeAdBase nativeAdBase8 = baseAdActivity.metaNativeAd;
                    if (nativeAdBase8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ltBigMetaNative");
                        throw null;
                    }
                    // The call-to-action label goes onto the button, and only when the ad supplies
                    // one.
                    if (nativeAdBase8.getAdCallToAction() != null) {
                        BigMetaBinding bigMetaBinding6 = baseAdActivity.bigMetaBinding;
                        if (bigMetaBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ltBigMetaNativeBinding");
                            throw null;
                        }
                        MaterialButton materialButton3 = bigMetaBinding6.cta;
                        NativeAdBase nativeAdBase9 = baseAdActivity.metaNativeAd;
                        if (nativeAdBase9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ltBigMetaNative");
                            throw null;
                        }
                        materialButton3.setText(nativeAdBase9.getAdCallToAction());
                    }
                    NativeAdBase nativeAdBase10 = baseAdActivity.metaNativeAd;
                    if (nativeAdBase10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ltBigMetaNative");
                        throw null;
                    }
                    // The sponsored label uses the SDK's translated text when it is present.
                    if (nativeAdBase10.getSponsoredTranslation() != null) {
                        BigMetaBinding bigMetaBinding7 = baseAdActivity.bigMetaBinding;
                        if (bigMetaBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ltBigMetaNativeBinding");
                            throw null;
                        }
                        MaterialTextView materialTextView4 = bigMetaBinding7.sponsoredLabel;
                        NativeAdBase nativeAdBase11 = baseAdActivity.metaNativeAd;
                        if (nativeAdBase11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ltBigMetaNative");
                            throw null;
                        }
                        materialTextView4.setText(nativeAdBase11.getSponsoredTranslation());
                    }
                    BigMetaBinding bigMetaBinding8 = baseAdActivity.bigMetaBinding;
                    if (bigMetaBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ltBigMetaNativeBinding");
                        throw null;
                    }
                    // The button color string comes from AdConfig; Color.parseColor throws
                    // IllegalArgumentException if it cannot be parsed.
                    bigMetaBinding8.cta.setBackgroundColor(Color.parseColor(AdConfig.buttonColor()));
                    // Only the title and the call-to-action button go into the clickable list; the
                    // root, media and icon views are passed to the registration call separately.
                    ArrayList arrayList = new ArrayList();
                    BigMetaBinding bigMetaBinding9 = baseAdActivity.bigMetaBinding;
                    if (bigMetaBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ltBigMetaNativeBinding");
                        throw null;
                    }
                    MaterialTextView materialTextView5 = bigMetaBinding9.title;
                    // Throws NullPointerException naming "title" if the binding's title view is
                    // null; the same check guards "cta" below.
                    Intrinsics.checkNotNullExpressionValue(materialTextView5, "title");
                    arrayList.add(materialTextView5);
                    BigMetaBinding bigMetaBinding10 = baseAdActivity.bigMetaBinding;
                    if (bigMetaBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ltBigMetaNativeBinding");
                        throw null;
                    }
                    MaterialButton materialButton4 = bigMetaBinding10.cta;
                    Intrinsics.checkNotNullExpressionValue(materialButton4, "cta");
                    arrayList.add(materialButton4);
                    NativeAd nativeAd2 = baseAdActivity.metaNativeAd;
                    if (nativeAd2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ltBigMetaNative");
                        throw null;
                    }
                    BigMetaBinding bigMetaBinding11 = baseAdActivity.bigMetaBinding;
                    if (bigMetaBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ltBigMetaNativeBinding");
                        throw null;
                    }
                    // The card root is the container that the SDK ties to this ad.
                    MaterialCardView root = bigMetaBinding11.getRoot();
                    BigMetaBinding bigMetaBinding12 = baseAdActivity.bigMetaBinding;
                    if (bigMetaBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ltBigMetaNativeBinding");
                        throw null;
                    }
                    // Registers the root, media view and icon view together with the clickable
                    // list on the big native ad, after all text has been set.
                    nativeAd2.registerViewForInteraction(root, bigMetaBinding12.mediaView, bigMetaBinding12.iconView, arrayList);
                    // The wait dialog is dismissed only after a successful fill.
                    baseAdActivity.dismissWaitDialog();
                }
                // This logs "true" even when the gate above skipped the fill, so a response event
                // does not prove the ad was shown.
                AdAnalytics.logAdEvent("Meta", baseAdActivity.adScreenName, "Native", "true", "response");
                return;
            default:
                // The banner branch mirrors the big one but uses the small ad and its binding, and
                // fills fewer fields.
                BaseAdActivity baseAdActivity2 = this.host;
                AdConfig.isLoggable(3);
                if (!baseAdActivity2.adEnabled && baseAdActivity2.adVisible) {
                    View view2 = baseAdActivity2.adFrame;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ltAdFrame");
                        throw null;
                    }
                    view2.setVisibility(0);
                    Activity activity2 = baseAdActivity2.activity;
                    if (activity2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ltActivity");
                        throw null;
                    }
                    NativeBannerAd nativeBannerAd2 = baseAdActivity2.metaNativeBannerAd;
                    if (nativeBannerAd2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ltSmallMetaNative");
                        throw null;
                    }
                    NativeAdSmallBinding nativeAdSmallBinding = baseAdActivity2.smallMetaBinding;
                    if (nativeAdSmallBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ltSmallMetaNativeBinding");
                        throw null;
                    }
                    // The small binding's fields are cast to concrete view types here; a layout
                    // whose views do not match throws ClassCastException.
                    NativeAdLayout nativeAdLayout2 = (NativeAdLayout) nativeAdSmallBinding.adLayout;
                    AdOptionsView adOptionsView2 = new AdOptionsView(activity2, nativeBannerAd2, nativeAdLayout2);
                    NativeAdSmallBinding nativeAdSmallBinding2 = baseAdActivity2.smallMetaBinding;
                    if (nativeAdSmallBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ltSmallMetaNativeBinding");
                        throw null;
                    }
                    ((LinearLayout) nativeAdSmallBinding2.adChoicesContainer).addView(adOptionsView2);
                    NativeAdBase nativeAdBase12 = baseAdActivity2.metaNativeBannerAd;
                    if (nativeAdBase12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ltSmallMetaNative");
                        throw null;
                    }
                    // The banner copies the advertiser name, social context, call to action and
                    // sponsored label, and no body text.
                    if (nativeAdBase12.getAdvertiserName() != null) {
                        NativeAdSmallBinding nativeAdSmallBinding3 = baseAdActivity2.smallMetaBinding;
                        if (nativeAdSmallBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ltSmallMetaNativeBinding");
                            throw null;
                        }
                        MaterialTextView materialTextView6 = (MaterialTextView) nativeAdSmallBinding3.title;
                        NativeAdBase nativeAdBase13 = baseAdActivity2.metaNativeBannerAd;
                        if (nativeAdBase13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ltSmallMetaNative");
                            throw null;
                        }
                        materialTextView6.setText(nativeAdBase13.getAdvertiserName());
                    }
                    NativeAdBase nativeAdBase14 = baseAdActivity2.metaNativeBannerAd;
                    if (nativeAdBase14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ltSmallMetaNative");
                        throw null;
                    }
                    // The social context is copied only if present.
                    if (nativeAdBase14.getAdSocialContext() != null) {
                        NativeAdSmallBinding nativeAdSmallBinding4 = baseAdActivity2.smallMetaBinding;
                        if (nativeAdSmallBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ltSmallMetaNativeBinding");
                            throw null;
                        }
                        MaterialTextView materialTextView7 = (MaterialTextView) nativeAdSmallBinding4.socialContext;
                        NativeAdBase nativeAdBase15 = baseAdActivity2.metaNativeBannerAd;
                        if (nativeAdBase15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ltSmallMetaNative");
                            throw null;
                        }
                        materialTextView7.setText(nativeAdBase15.getAdSocialContext());
                    }
                    NativeAdBase nativeAdBase16 = baseAdActivity2.metaNativeBannerAd;
                    if (nativeAdBase16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ltSmallMetaNative");
                        throw null;
                    }
                    // The call-to-action text is set only when the banner ad supplies one.
                    if (nativeAdBase16.getAdCallToAction() != null) {
                        NativeAdSmallBinding nativeAdSmallBinding5 = baseAdActivity2.smallMetaBinding;
                        if (nativeAdSmallBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ltSmallMetaNativeBinding");
                            throw null;
                        }
                        MaterialButton materialButton5 = (MaterialButton) nativeAdSmallBinding5.cta;
                        NativeAdBase nativeAdBase17 = baseAdActivity2.metaNativeBannerAd;
                        if (nativeAdBase17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ltSmallMetaNative");
                            throw null;
                        }
                        materialButton5.setText(nativeAdBase17.getAdCallToAction());
                    }
                    NativeAdBase nativeAdBase18 = baseAdActivity2.metaNativeBannerAd;
                    if (nativeAdBase18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ltSmallMetaNative");
                        throw null;
                    }
                    // The sponsored label is filled under the same non-null rule.
                    if (nativeAdBase18.getSponsoredTranslation() != null) {
                        NativeAdSmallBinding nativeAdSmallBinding6 = baseAdActivity2.smallMetaBinding;
                        if (nativeAdSmallBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ltSmallMetaNativeBinding");
                            throw null;
                        }
                        MaterialTextView materialTextView8 = (MaterialTextView) nativeAdSmallBinding6.sponsoredLabel;
                        NativeAdBase nativeAdBase19 = baseAdActivity2.metaNativeBannerAd;
                        if (nativeAdBase19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ltSmallMetaNative");
                            throw null;
                        }
                        materialTextView8.setText(nativeAdBase19.getSponsoredTranslation());
                    }
                    NativeAdSmallBinding nativeAdSmallBinding7 = baseAdActivity2.smallMetaBinding;
                    if (nativeAdSmallBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ltSmallMetaNativeBinding");
                        throw null;
                    }
                    ((MaterialButton) nativeAdSmallBinding7.cta).setBackgroundColor(Color.parseColor(AdConfig.buttonColor()));
                    // The clickable views match the big layout: the title and the call-to-action
                    // button.
                    ArrayList arrayList2 = new ArrayList();
                    NativeAdSmallBinding nativeAdSmallBinding8 = baseAdActivity2.smallMetaBinding;
                    if (nativeAdSmallBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ltSmallMetaNativeBinding");
                        throw null;
                    }
                    MaterialTextView materialTextView9 = (MaterialTextView) nativeAdSmallBinding8.title;
                    Intrinsics.checkNotNullExpressionValue(materialTextView9, "title");
                    arrayList2.add(materialTextView9);
                    NativeAdSmallBinding nativeAdSmallBinding9 = baseAdActivity2.smallMetaBinding;
                    if (nativeAdSmallBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ltSmallMetaNativeBinding");
                        throw null;
                    }
                    MaterialButton materialButton6 = (MaterialButton) nativeAdSmallBinding9.cta;
                    Intrinsics.checkNotNullExpressionValue(materialButton6, "cta");
                    arrayList2.add(materialButton6);
                    NativeBannerAd nativeBannerAd3 = baseAdActivity2.metaNativeBannerAd;
                    if (nativeBannerAd3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ltSmallMetaNative");
                        throw null;
                    }
                    NativeAdSmallBinding nativeAdSmallBinding10 = baseAdActivity2.smallMetaBinding;
                    if (nativeAdSmallBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ltSmallMetaNativeBinding");
                        throw null;
                    }
                    // The root card of the small binding is the container registered with the
                    // banner ad.
                    MaterialCardView root2 = nativeAdSmallBinding10.getRoot();
                    NativeAdSmallBinding nativeAdSmallBinding11 = baseAdActivity2.smallMetaBinding;
                    if (nativeAdSmallBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ltSmallMetaNativeBinding");
                        throw null;
                    }
                    // The banner overload takes a single media view, so the icon view fills that
                    // slot and no separate media view is passed.
                    nativeBannerAd3.registerViewForInteraction(root2, (MediaView) nativeAdSmallBinding11.iconView, arrayList2);
                    // As in the big branch, the dialog closes only after the banner has been
                    // filled.
                    baseAdActivity2.dismissWaitDialog();
                }
                // Logged even if the gate skipped the fill.
                AdAnalytics.logAdEvent("Meta", baseAdActivity2.adScreenName, "Native", "true", "response");
                return;
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // Both branches log a failed response and then call the host's advanceFirstAd, so the
        // error handling is the same for either kind.
        switch (this.kind) {
            case 0:
                AdConfig.isLoggable(3);
                AdAnalytics.logAdEvent("Meta", this.host.adScreenName, "Native", "false", "response");
                // The host, not this listener, decides what happens after a failed load.
                this.host.advanceFirstAd();
                break;
            default:
                AdConfig.isLoggable(3);
                AdAnalytics.logAdEvent("Meta", this.host.adScreenName, "Native", "false", "response");
                this.host.advanceFirstAd();
                break;
        }
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        // Both kinds log the same impression event.
        switch (this.kind) {
            case 0:
                AdConfig.isLoggable(3);
                AdAnalytics.logAdEvent("Meta", this.host.adScreenName, "Native", "", "impression");
                break;
            default:
                AdConfig.isLoggable(3);
                AdAnalytics.logAdEvent("Meta", this.host.adScreenName, "Native", "", "impression");
                break;
        }
    }

    /**
     * Media downloads need no handling, so this callback is left empty.
     */
    @Override
    public final void onMediaDownloaded(Ad ad) {
    }
}
