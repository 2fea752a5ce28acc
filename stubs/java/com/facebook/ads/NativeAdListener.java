/* Stand-in for Meta Audience Network (not the real SDK): the events of a native ad. */
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
