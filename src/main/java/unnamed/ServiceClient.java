package unnamed;

import java.util.ArrayList;

/** A client of a bound service; it keeps the requests that wait for an answer. */
public class ServiceClient {
    public final ArrayList<PendingRequest> pendingRequests = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so changes show in the client.
     */
    public static ArrayList<PendingRequest> getPendingRequests(ServiceClient client) {
        return client.pendingRequests;
    }
}
