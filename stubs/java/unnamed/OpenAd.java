/* Stand-in for Google Mobile Ads (not the real SDK): a loaded app-open ad. */
package unnamed;

public final class OpenAd extends AppOpenAd {
    public OpenAd(String unitId) {
        super(unitId);
    }
}
