/* Stand-in for Google Mobile Ads (not the real SDK): the SDK's client channel. */
package unnamed;

public final class ClientChannel {
    public static final ClientChannel INSTANCE = new ClientChannel();

    /** The client factory that ad loader builders make their clients through. */
    public final NativeAdSmallBinding clientFactory = new NativeAdSmallBinding();
}
