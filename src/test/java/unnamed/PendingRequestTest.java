/*
 * Checks that unregister on a PendingRequest clears its state and removes it, and only it, from
 * its client's pendingRequests list, leaving a second request from the same client in place.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;

import org.junit.Test;

public class PendingRequestTest {
    /**
     * isReady always answers true and onResult does nothing, so only the base class behaviour is
     * exercised.
     */
    private static final class Request extends PendingRequest {
        Request(ServiceClient client) {
            super(client, 1, null);
        }

        @Override
        public boolean isReady() {
            return true;
        }

        @Override
        public void onResult(RequestResult value) {
        }
    }

    @Test
    public void unregisterClearsStateAndLeavesTheList() {
        ServiceClient client = new ServiceClient();
        Request request = new Request(client);
        Request other = new Request(client);
        client.pendingRequests.add(request);
        client.pendingRequests.add(other);

        request.unregister();

        assertNull(request.state);
        assertEquals(Collections.singletonList(other), client.pendingRequests);
    }
}
