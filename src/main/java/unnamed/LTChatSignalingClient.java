package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quamelio.livetalk.LTChat;
import com.quamelio.livetalk.LTPartner;
import com.quamelio.livetalk.LTSdp;
import com.quamelio.livetalk.LTSettings;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * A chat screen's link to the signaling server: a WebSocket (OkHttp) to the `signaling.url`
 * setting, for this app and chat type, that waits for a partner and then carries the session's
 * messages as JSON ({"type": paired|chat|sdp|left, "data": ...}). Its events reach the listener on
 * the main thread.
 */
public final class LTChatSignalingClient extends WebSocketListener {
    private static final OkHttpClient http = new OkHttpClient();

    private final SignalingListener listener;
    private final Gson gson = new Gson();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final WebSocket socket;
    private boolean closed;

    public LTChatSignalingClient(SignalingListener listener, String packageName) {
        this(listener, packageName, "chat");
    }

    public LTChatSignalingClient(SignalingListener listener, String packageName, String type) {
        this.listener = listener;
        HttpUrl url = HttpUrl.get(LTSettings.get("signaling.url").replaceFirst("^ws", "http")).newBuilder()
                .addQueryParameter("app", packageName).addQueryParameter("type", type).build();
        // Starts connecting right away, and this object hears the socket's events.
        socket = http.newWebSocket(new Request.Builder().url(url).build(), this);
    }

    /** Sends a chat message to the partner; false when the socket is closing or closed. */
    public boolean send(String message) {
        return send("chat", new LTChat("user", message));
    }

    /** Sends a session description to the partner. */
    public boolean sendSdp(LTSdp sdp) {
        return send("sdp", sdp);
    }

    private boolean send(String type, Object data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("type", type);
        envelope.add("data", gson.toJsonTree(data));
        // OkHttp queues the text and returns false when the socket is closing or closed, or when
        // its outgoing buffer is full.
        return socket.send(envelope.toString());
    }

    /** Leaves the session; the server tells the partner. No event reaches the listener afterwards. */
    public void close() {
        // Set before closing, so events already posted to the main thread see it and are dropped.
        closed = true;
        socket.close(1000, null);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        // Runs on OkHttp's reader thread; only the dispatch to the listener moves to the main
        // thread.
        JsonObject envelope = gson.fromJson(text, JsonObject.class);
        String type = envelope.get("type").getAsString();
        main.post(() -> {
            if (closed) return;
            switch (type) {
                case "paired":
                    listener.onPaired(gson.fromJson(envelope.get("data"), LTPartner.class));
                    break;
                case "chat":
                    // The partner's text arrives in the LTChat shape and is wrapped again with
                    // role "partner", whatever role it carried.
                    listener.onMessage(new LTChat("partner", gson.fromJson(envelope.get("data"), LTChat.class).getMessage()));
                    break;
                case "sdp":
                    listener.onSdp(gson.fromJson(envelope.get("data"), LTSdp.class));
                    break;
                case "left":
                    listener.onPartnerLeft();
                    break;
                // Unknown types are ignored.
                default:
            }
        });
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        // Posted like other events, so a failure after close reaches no listener.
        main.post(() -> {
            if (!closed) listener.onFailure();
        });
    }
}
