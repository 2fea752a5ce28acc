package unnamed;

import android.util.Log;

import com.quamelio.livetalk.LTAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The loaded ad config (one LTAd and its loaded flag) and what the screens read from it.
 *
 * Screens are numbered as BaseAdActivity.setAdScreen does (0 splash, then an inline and a
 * full-screen number per screen, 12 and 13 the chat screens, 14 End); the preload placements are
 * 12 (big) and 14 (small). Per number, order gives the primary ad type and fall the secondary one;
 * order1 and fall1 give the preload's first and next network; screen[i] == 1 enables setup screen
 * i; size[i] == 1 turns option i on. Bit n of adType turns network n on: 0 Google full, 1 Meta
 * full, 2 Google native, 3 Meta native, 4 Google banner, 5 Meta banner. Unit ids are used round
 * robin from a shuffled copy of their list: full0/1/2 Google, Google alt and Meta full-screen;
 * native0/1/2 Google, Google alt and Meta big native, native3/4/5 the small ones; banner0..5 alike.
 */
public final class AdConfig {
    public static LTAd ltAd;
    public static boolean ltAdLoaded;
    /**
     * With ltAdLoaded it decides isEnabled.
     */
    public static boolean status;
    public static boolean video;
    public static int vCount;
    public static final ArrayList<Integer> vOrder = new ArrayList<>();
    public static boolean preloadEnabled;
    /** The splash's ad load state; 0 lets a later attempt start over. */
    public static int loadState;

    public static final ArrayList<String> open0Ids = new ArrayList<>();
    public static final ArrayList<String> open1Ids = new ArrayList<>();
    public static int open0Index;
    public static int open1Index;
    public static final ArrayList<String> banner0Ids = new ArrayList<>();
    public static final ArrayList<String> banner1Ids = new ArrayList<>();
    public static final ArrayList<String> banner2Ids = new ArrayList<>();
    public static final ArrayList<String> banner3Ids = new ArrayList<>();
    public static final ArrayList<String> banner4Ids = new ArrayList<>();
    public static final ArrayList<String> banner5Ids = new ArrayList<>();
    public static int banner0Index;
    public static int banner1Index;
    public static int banner2Index;
    public static int banner3Index;
    public static int banner4Index;
    public static int banner5Index;

    /**
     * One rotation per unit id list, each with its own shuffle and position.
     */
    private static final RoundRobin full0 = new RoundRobin();
    private static final RoundRobin full1 = new RoundRobin();
    private static final RoundRobin full2 = new RoundRobin();
    private static final RoundRobin native0 = new RoundRobin();
    private static final RoundRobin native1 = new RoundRobin();
    private static final RoundRobin native2 = new RoundRobin();
    private static final RoundRobin native3 = new RoundRobin();
    private static final RoundRobin native4 = new RoundRobin();
    private static final RoundRobin native5 = new RoundRobin();

    private AdConfig() {
    }

    /** Ads are on: a config is loaded and its status allows them. */
    public static boolean isEnabled() {
        return ltAdLoaded && status;
    }

    public static int primaryAdType(int screen) {
        // 9 comes back both with ads off and for a screen beyond the list.
        return isEnabled() ? at(ltAd.getOrder(), screen, 9) : 9;
    }

    public static int secondaryAdType(int screen) {
        return isEnabled() ? at(ltAd.getFall(), screen, 9) : 9;
    }

    public static int firstNetwork(int placement) {
        return isEnabled() ? at(ltAd.getOrder1(), placement, 9) : 9;
    }

    public static int nextNetwork(int placement) {
        return isEnabled() ? at(ltAd.getFall1(), placement, 9) : 9;
    }

    public static boolean isAdEnabled(int network) {
        // Example: adType 5, binary 101, turns on networks 0 and 2.
        return isEnabled() && (ltAd.getAdType() >> network & 1) == 1;
    }

    public static boolean isScreenEnabled(int screen) {
        // Only needs a loaded config, not status; a screen missing from the list counts as off.
        return ltAdLoaded && at(ltAd.getScreen(), screen, 0) == 1;
    }

    public static boolean isOptionEnabled(int option) {
        return ltAdLoaded && at(ltAd.getSize(), option, 0) == 1;
    }

    public static String buttonColor() {
        // The default color before a config loads.
        return ltAdLoaded ? ltAd.getColor() : "#1565C0";
    }

    public static boolean isLoggable(int level) {
        return Log.isLoggable("LiveTalk", level);
    }

    public static void setLoadState(int state) {
        loadState = state;
    }

    public static String googleFullId() {
        // These read ltAd without a loaded check, so they need a loaded config.
        return full0.next(ltAd.getFull0());
    }

    public static String googleFullAltId() {
        return full1.next(ltAd.getFull1());
    }

    public static String metaFullId() {
        return full2.next(ltAd.getFull2());
    }

    public static String googleNativeLargeId() {
        return native0.next(ltAd.getNative0());
    }

    public static String googleNativeLargeAltId() {
        return native1.next(ltAd.getNative1());
    }

    public static String metaNativeId() {
        return native2.next(ltAd.getNative2());
    }

    public static String googleNativeSmallId() {
        return native3.next(ltAd.getNative3());
    }

    public static String googleNativeSmallAltId() {
        return native4.next(ltAd.getNative4());
    }

    public static String metaNativeBannerId() {
        return native5.next(ltAd.getNative5());
    }

    private static int at(List<Integer> values, int index, int missing) {
        // A negative or past-the-end index gives missing instead of throwing.
        return index >= 0 && index < values.size() ? values.get(index) : missing;
    }

    /** A shuffled copy of a unit id list, used in turn and wrapping at its end. */
    private static final class RoundRobin {
        private final ArrayList<String> ids = new ArrayList<>();
        private int index;

        String next(List<String> source) {
            // Filled on first use only; later changes to the source are not seen. An empty source
            // leaves the copy empty and get throws.
            if (ids.isEmpty()) {
                ids.addAll(source);
                Collections.shuffle(ids);
            }
            // Example: with three ids the positions go 0, 1, 2, 0.
            if (index > ids.size() - 1) index = 0;
            // Ids are trimmed, so surrounding spaces in the config do not matter.
            return ids.get(index++).trim();
        }
    }
}
