package unnamed;

import com.airbnb.lottie.LottieListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A load whose result, once stored, goes to the success or the failure listeners. The listener
 * sets are guarded by this task.
 */
public final class AsyncResultTask {
    /**
     * Linked sets keep listeners in the order added and hold each once.
     */
    public final Set successListeners = new LinkedHashSet();
    public final Set failureListeners = new LinkedHashSet();
    /**
     * Volatile, so a result stored on one thread is seen by others without the lock.
     */
    public volatile TaskResult result;

    /** Copies the success listeners under the lock, so one may remove itself while called. */
    public synchronized void notifySuccess(Object value) {
        for (LottieListener listener : (ArrayList<LottieListener>) new ArrayList(this.successListeners)) {
            listener.onResult(value);
        }
    }
}
