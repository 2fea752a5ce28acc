package unnamed;

import android.content.Context;

/**
 * Builds an ad's client one of three ways: locally, remotely through the client api, or, when
 * neither of these can build it (gives null), as the fallback placeholder.
 */
public abstract class AbstractAdLoader {
    /** The client api that the remote way goes through; null while the app has none. */
    public static AdRequestRunner runner;

    public abstract Object createFallback();

    public abstract Object createLocal();

    public abstract Object createRemote(AdRequestRunner runner);

    /**
     * Tries the remote way first when remote is set, else the local way first, then the other
     * one, then the fallback. The ways use the context they were made with.
     */
    public final Object createClient(Context context, boolean remote) {
        // Remote is tried first only when asked; local otherwise.
        Object client = remote ? remoteClient() : createLocal();
        if (client == null) {
            client = remote ? createLocal() : remoteClient();
        }
        // The fallback is built only when both ways gave null.
        return client != null ? client : createFallback();
    }

    private Object remoteClient() {
        // Without a runner the remote way yields null and createRemote is never called.
        return runner == null ? null : createRemote(runner);
    }
}
