package unnamed;

/** The app open ad's placeholder client, used when no ad can be built; it loads nothing. */
public final class AppOpenAdStub {
}
