/*
 * Stand-in for the app's config server (not the real one): serves GET /l11/{a}?app=<package> with
 * the Base64 AES/CBC text of that app's ad config (a JSON LTAd), taken from a data file that maps
 * package names to configs (ltad.json beside this file). An app it doesn't know gets 404. The
 * key and IV come from the `config.secret` setting that the app shares (CryptoHandler).
 *
 * Start: mvn -q compile exec:java -Dexec.classpathScope=compile -Dexec.mainClass=servers.ConfigServer
 * It listens on the port of the app's `config.url` setting, on loopback.
 */
package servers;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quamelio.livetalk.CryptoHandler;
import com.quamelio.livetalk.LTSettings;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class ConfigServer {
    public static final Path DATA_FILE = Paths.get("stubs/java/servers/ltad.json");

    private final HttpServer server;
    private final JsonObject configs;

    /** Starts serving the configs (package name to LTAd JSON) on a loopback port; port 0 picks a free one. */
    public ConfigServer(int port, JsonObject configs) throws IOException {
        this.configs = configs;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/l11/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String app = queryParam(exchange.getRequestURI(), "app");
        byte[] body;
        int code;
        if (app != null && configs.has(app)) {
            code = 200;
            body = encrypt(configs.get(app).toString()).getBytes(StandardCharsets.UTF_8);
        } else {
            code = 404;
            body = ("unknown app " + app).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String queryParam(URI uri, String name) {
        String query = uri.getRawQuery();
        if (query == null) return null;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    static String encrypt(String json) {
        try {
            new CryptoHandler();
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(CryptoHandler.KEY, "AES"), new IvParameterSpec(CryptoHandler.ivx));
            return Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static JsonObject readConfigs(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    public static void main(String[] args) throws IOException {
        int port = URI.create(LTSettings.get("config.url")).getPort();
        ConfigServer server = new ConfigServer(port, readConfigs(args.length > 0 ? Paths.get(args[0]) : DATA_FILE));
        System.out.println("Config server on 127.0.0.1:" + server.port());
    }
}
