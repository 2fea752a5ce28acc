package unnamed;

/** The rewarded ad's placeholder client, used when no ad can be built; it loads nothing. */
public final class FallbackRewardedAd {
}
