/* Stand-in for Google Mobile Ads (not the real SDK): the SDK's client channel. */
package unnamed;

public final class fb5 {
    public static final fb5 f = new fb5();

    /** The client factory that ad loader builders make their clients through. */
    public final NativeAdSmallBinding b = new NativeAdSmallBinding();
}
