package unnamed;

/** A splash screen: it loads the ad config and its ads, then hands on to the next screen. */
public interface SplashScreen {
}
