/*
 * Builds sessions with ids 0, 1, 2 and so on, each with a given sampled flag, converts them with
 * toProtoSessions and reads back the id order. The first sampled session trades places with the
 * first session, the order is unchanged when none is sampled, and an empty list yields null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class PerfSessionTest {
    private static String order(boolean... sampled) {
        List<PerfSession> sessions = new ArrayList<>();
        for (int i = 0; i < sampled.length; i++) {
            PerfSession session = new PerfSession(String.valueOf(i), new SessionClock(24));
            session.sampled = sampled[i];
            sessions.add(session);
        }
        StringBuilder ids = new StringBuilder();
        for (SessionProto proto : PerfSession.toProtoSessions(sessions)) {
            ids.append(proto.sessionId);
        }
        return ids.toString();
    }

    @Test
    public void firstSampledSessionMovesToTheFront() {
        // Flags false, false, true, true: session 2 is the first sampled, so it swaps with session
        // 0, giving 2, 1, 0, 3.
        assertEquals("2103", order(false, false, true, true));
        assertEquals("012", order(false, false, false));
        assertNull(PerfSession.toProtoSessions(Collections.emptyList()));
    }
}
