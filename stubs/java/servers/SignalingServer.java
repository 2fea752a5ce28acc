/*
 * Stand-in for the app's signaling server (not the real one), on Java-WebSocket: pairs the
 * clients that connect to ws://host:port/?app=<package>&type=<chat|live|voice> in order of arrival
 * (two of the same app and type), tells each its LTPartner, relays what one sends to its partner,
 * and tells a client when its partner leaves. Messages are JSON: {"type": ..., "data": ...}.
 *
 * Start: mvn -q compile exec:java -Dexec.classpathScope=compile -Dexec.mainClass=servers.SignalingServer
 * It listens on the port of the app's `signaling.url` setting, on loopback.
 */
package servers;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quamelio.livetalk.LTPartner;
import com.quamelio.livetalk.LTSettings;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public final class SignalingServer extends WebSocketServer {
    private final Gson gson = new Gson();
    private final Map<String, WebSocket> waiting = new HashMap<>();
    private final Map<WebSocket, WebSocket> partners = new HashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private int clients;

    /** Listens on a loopback port (0 picks a free one); returns once it takes connections. */
    public static SignalingServer start(int port) throws InterruptedException {
        SignalingServer server = new SignalingServer(port);
        server.setReuseAddr(true);
        server.start();
        server.started.await();
        return server;
    }

    private SignalingServer(int port) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public synchronized void onOpen(WebSocket conn, ClientHandshake handshake) {
        conn.setAttachment("u" + ++clients);
        String group = URI.create(handshake.getResourceDescriptor()).getRawQuery();
        WebSocket other = waiting.remove(group);
        if (other == null || !other.isOpen()) {
            waiting.put(group, conn);
            return;
        }
        partners.put(other, conn);
        partners.put(conn, other);
        send(other, "paired", new LTPartner(other.getAttachment(), conn.getAttachment(), false));
        send(conn, "paired", new LTPartner(conn.getAttachment(), other.getAttachment(), false));
    }

    @Override
    public synchronized void onMessage(WebSocket conn, String message) {
        WebSocket partner = partners.get(conn);
        if (partner != null && partner.isOpen()) partner.send(message);
    }

    @Override
    public synchronized void onClose(WebSocket conn, int code, String reason, boolean remote) {
        waiting.values().remove(conn);
        WebSocket partner = partners.remove(conn);
        if (partner != null) {
            partners.remove(partner);
            if (partner.isOpen()) send(partner, "left", null);
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) started.countDown();
    }

    private void send(WebSocket conn, String type, Object data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("type", type);
        if (data != null) envelope.add("data", gson.toJsonTree(data));
        conn.send(envelope.toString());
    }

    public static void main(String[] args) throws InterruptedException {
        SignalingServer server = start(URI.create(LTSettings.get("signaling.url")).getPort());
        System.out.println("Signaling server on 127.0.0.1:" + server.getPort());
    }
}
