/*
 * Checks the order in which AbstractAdLoader.createClient tries its three ways of building a
 * client. The boolean asks for the remote way first, the remote way is tried only while the static
 * runner is set, and the fallback ends the chain when the others return null. Loader logs each
 * attempt to tried and returns whatever it was built with.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.ContextWrapper;

import com.google.android.gms.internal.ads.zzbof;

import org.junit.After;
import org.junit.Test;

public class AbstractAdLoaderTest {
    /** Records the ways tried; local and remote build only what they are given. */
    private static final class Loader extends AbstractAdLoader {
        final StringBuilder tried = new StringBuilder();
        final Object local;
        final Object remote;

        Loader(Object local, Object remote) {
            this.local = local;
            this.remote = remote;
        }

        @Override
        public Object createFallback() {
            tried.append("fallback");
            // A fixed marker, so the test can tell the fallback's result apart.
            return "placeholder";
        }

        @Override
        public Object createLocal() {
            tried.append("local,");
            return local;
        }

        @Override
        public Object createRemote(AdRequestRunner runner) {
            tried.append("remote,");
            return remote;
        }
    }

    /**
     * Every method returns null; all that matters here is that runner is not null.
     */
    private static final AdRequestRunner RUNNER = new AdRequestRunner() {
        @Override
        public Object createAdLoader(ContextWrapper context, AdRequestParams request, String adUnitId, zzbof adapters, int version) {
            return null;
        }

        @Override
        public Object createRewardedAd(ContextWrapper context, String adUnitId, zzbof adapters, int version) {
            return null;
        }

        @Override
        public Object create(ContextWrapper context, AdRequestParams request, String label, int version) {
            return null;
        }
    };

    /**
     * runner is static, so it is cleared after each test to keep it from leaking into others.
     */
    @After
    public void unlinkRunner() {
        AbstractAdLoader.runner = null;
    }

    @Test
    public void fallsBackWhenNeitherWayBuilds() {
        AbstractAdLoader.runner = RUNNER;
        Loader localFirst = new Loader(null, null);
        assertEquals("placeholder", localFirst.createClient(null, false));
        // With remote not first, local gives null, then remote gives null, and the fallback's
        // value is returned.
        assertEquals("local,remote,fallback", localFirst.tried.toString());

        Loader remoteFirst = new Loader(null, "remote ad");
        assertEquals("remote ad", remoteFirst.createClient(null, true));
        // Remote first and successful, so nothing else is tried.
        assertEquals("remote,", remoteFirst.tried.toString());

        AbstractAdLoader.runner = null;
        Loader noRunner = new Loader(null, "remote ad");
        assertEquals("placeholder", noRunner.createClient(null, true));
        // Without a runner the remote way is skipped, even when it is asked for first.
        assertEquals("local,fallback", noRunner.tried.toString());
    }
}
