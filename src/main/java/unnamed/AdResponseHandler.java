/*
 * Handles the ad-configuration HTTP response and starts the splash screen's ad flow. On success,
 * onResponse Base64-decodes the body and decrypts it with AES/CBC, using the key and IV in
 * CryptoHandler's static fields, then parses the JSON into an LTAd. It publishes the LTAd and its
 * fields into AdConfig's static fields, calls startAdFlow, caches the re-serialized JSON and may
 * post AdsLoadedEvent. restoreCachedAds repeats the publishing steps from the cached JSON without
 * decrypting. A failed response, or no cache, sets status to false and tells the splash to move
 * on.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Base64;

import com.quamelio.livetalk.CryptoHandler;
import com.quamelio.livetalk.LTAd;
import com.quamelio.livetalk.LTSplashActivity;

import java.nio.charset.Charset;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.Intrinsics;

public final class AdResponseHandler extends ResponseCallback {

    /**
     * Stores the ad JSON under "ltAds"; onResponse writes it and restoreCachedAds reads it back.
     */
    public final SharedPreferences preferences;
    /**
     * Cast to LTSplashActivity at every use, so any other SplashScreen implementation fails with
     * ClassCastException.
     */
    public final SplashScreen callback;

    public AdResponseHandler(SharedPreferences preferences, SplashScreen callback) {
        this.preferences = preferences;
        this.callback = callback;
    }

    @Override
    public final void onResponse(Cancellable call, HttpResponse response) {
        try {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");
            // An unsuccessful response skips decryption and caching and only clears status and
            // navigates on.
            if (response.isSuccessful()) {
                JsonConverter converter = new JsonConverter();
                // Creates the shared CryptoHandler once if absent; a null KEY or ivx then throws
                // instead of decrypting.
                if (CryptoHandler.instance == null) {
                    CryptoHandler.instance = new CryptoHandler();
                }
                Intrinsics.checkNotNull(CryptoHandler.instance);
                // String.valueOf does not reject a null body: it becomes the text "null", so the
                // failure happens later, in decoding or doFinal.
                String encrypted = String.valueOf(response.body);
                byte[] key = CryptoHandler.KEY;
                if (key == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("KEY");
                    throw null;
                }

                SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
                byte[] iv = CryptoHandler.ivx;
                if (iv == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivx");
                    throw null;
                }

                // The body is Base64-encoded AES/CBC ciphertext of the ad config JSON.
                IvParameterSpec ivSpec = new IvParameterSpec(iv);
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                Intrinsics.checkNotNullExpressionValue(cipher, "getInstance(...)");
                // It decrypts, so the same key and IV as the sender must be used
                // or doFinal fails on bad padding.
                cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
                byte[] cipherBytes = Base64.decode(encrypted, Base64.DEFAULT);
                Intrinsics.checkNotNullExpressionValue(cipherBytes, "decode(...)");
                byte[] plainBytes = cipher.doFinal(cipherBytes);
                Intrinsics.checkNotNullExpressionValue(plainBytes, "doFinal(...)");
                // The platform default charset decodes the plaintext; on Android this is UTF-8.
                Charset charset = Charset.defaultCharset();
                Intrinsics.checkNotNullExpressionValue(charset, "defaultCharset(...)");
                Object parsed = converter.fromJson(LTAd.class, new String(plainBytes, charset));
                Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
                // Publishing to static AdConfig fields makes the ad visible to other code;
                // ltAdLoaded is set before the derived fields are filled.
                AdConfig.ltAd = (LTAd) parsed;
                AdConfig.ltAdLoaded = true;
                LTAd ad = AdConfig.ltAd;
                if (ad == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ltAd");
                    throw null;
                }

                AdConfig.status = ad.getStatus();
                ad = AdConfig.ltAd;
                if (ad == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ltAd");
                    throw null;
                }

                AdConfig.video = ad.getVideo();
                ad = AdConfig.ltAd;
                if (ad == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ltAd");
                    throw null;
                }

                AdConfig.vCount = ad.getVCount();
                // addAll appends without clearing, so entries from an earlier load stay in front;
                // an earlier [1, 2] plus a new [3] gives [1, 2, 3].
                ArrayList order = AdConfig.vOrder;
                ad = AdConfig.ltAd;
                if (ad == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ltAd");
                    throw null;
                }

                order.addAll(ad.getVOrder());
                ((LTSplashActivity) this.callback).startAdFlow();
                // Re-serializing the parsed ad rather than storing the raw body caches plain JSON,
                // which restoreCachedAds can parse without the key.
                converter = new JsonConverter();
                ad = AdConfig.ltAd;
                if (ad == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ltAd");
                    throw null;
                }

                String json = converter.toJson(ad);
                // apply writes in the background, and the ad flow has already started by this
                // point.
                this.preferences.edit().putString("ltAds", json).apply();
                ad = AdConfig.ltAd;
                if (ad == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ltAd");
                    throw null;
                }

                // The event is posted only when regions is non-empty; an ad with no regions still
                // starts the flow but posts no event.
                if (!ad.getRegions().isEmpty()) {
                    EventBusProvider.Companion.getBus().post(new AdsLoadedEvent());
                }
            } else {
                AdConfig.status = false;
                ((LTSplashActivity) this.callback).navigateNext();
            }
        } catch (Throwable thrown) {
            // Any failure, including checked ones such as BadPaddingException from doFinal, leaves
            // onResponse unchanged and undeclared.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void restoreCachedAds() {
        // A missing key yields null, which is handled like a failed request.
        String responseData = this.preferences.getString("ltAds", null);
        if (responseData != null) {
            // Same publishing sequence as onResponse, but without decryption and without writing
            // the cache again.
            Object parsed = new JsonConverter().fromJson(LTAd.class, responseData);
            Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
            AdConfig.ltAd = (LTAd) parsed;
            AdConfig.ltAdLoaded = true;
            LTAd ad = AdConfig.ltAd;
            if (ad == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ltAd");
                throw null;
            }

            AdConfig.status = ad.getStatus();
            ad = AdConfig.ltAd;
            if (ad == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ltAd");
                throw null;
            }

            AdConfig.video = ad.getVideo();
            ad = AdConfig.ltAd;
            if (ad == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ltAd");
                throw null;
            }

            AdConfig.vCount = ad.getVCount();
            ArrayList order = AdConfig.vOrder;
            ad = AdConfig.ltAd;
            if (ad == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ltAd");
                throw null;
            }

            // Appends again, so running this after onResponse in one process doubles the order
            // entries.
            order.addAll(ad.getVOrder());
            ((LTSplashActivity) this.callback).startAdFlow();
            ad = AdConfig.ltAd;
            if (ad == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ltAd");
                throw null;
            }

            if (!ad.getRegions().isEmpty()) {
                EventBusProvider.Companion.getBus().post(new AdsLoadedEvent());
            }
        } else {
            AdConfig.status = false;
            ((LTSplashActivity) this.callback).navigateNext();
        }

    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
