/* Stand-in for Google Mobile Ads (not the real SDK): the ad request that a builder makes. */
package unnamed

import com.google.android.gms.ads.AdRequest

class AdRequestCallback(builder: AdRequestBuilder) : AdRequest(builder)
