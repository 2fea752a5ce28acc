package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A performance session as it is sent: its id and its verbosity levels. */
public final class SessionProto {
    public String sessionId;
    public final List<String> verbosity = new ArrayList<>();

    /**
     * Each call starts a fresh proto with no id and no verbosity levels.
     */
    public static SessionProtoBuilder newBuilder() {
        return new SessionProtoBuilder(new SessionProto());
    }

    public static void setSessionId(SessionProto proto, String sessionId) {
        proto.sessionId = sessionId;
    }

    /** Marks the session as one whose gauges and system events are sent. */
    public static void addGaugeVerbosity(SessionProto proto) {
        // Adds on every call, so calling twice lists the level twice.
        proto.verbosity.add("GAUGES_AND_SYSTEM_EVENTS");
    }
}
