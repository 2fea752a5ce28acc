/* Stand-in for Google Mobile Ads (not the real SDK): a banner size in dp. */
package unnamed;

public final class AdSizeType {
    public static final AdSizeType DEFAULT = new AdSizeType(320, 50);
    public static final AdSizeType LARGE = new AdSizeType(320, 100);

    public final int width;
    public final int height;
    private boolean adaptive;

    public AdSizeType(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public boolean isAdaptive() {
        return adaptive;
    }

    public void setAdaptive(boolean adaptive) {
        this.adaptive = adaptive;
    }
}
