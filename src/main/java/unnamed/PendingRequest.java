/*
 * An abstract request held by a ServiceClient carries an id and extras, while subclasses supply
 * readiness and result handling.
 */
package unnamed;

import android.os.Bundle;

public abstract class PendingRequest {
    public final Bundle extras;
    public final ServiceClient registry;
    public boolean finished = false;
    public final int requestId;
    public Object state = Boolean.TRUE;
    public final ServiceClient owner;

    public PendingRequest(ServiceClient owner, int requestId, Bundle extras) {
        this.owner = owner;
        // Both owner and registry refer to the same client.
        this.registry = owner;
        this.requestId = requestId;
        this.extras = extras;
    }

    public final void clearState() {
        synchronized (this) {
            this.state = null;
        }
    }

    public abstract boolean isReady();
public abstract void onResult(RequestResult value);

public final void unregister() {
        // State is cleared under this object's lock, and then under the list's lock.
        clearState();
        // Drop this request from the client's list of pending requests.
        synchronized (ServiceClient.getPendingRequests(this.registry)) {
            ServiceClient.getPendingRequests(this.registry).remove(this);
        }
    }
}
