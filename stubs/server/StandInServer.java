package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the maker's server and for the bridge helper app's HTTP service on the controlled
 * device, neither of which can be had here: a plain HTTP server on this machine's loopback address,
 * on a free port, that answers GET for each path it was given with that path's body (200), and any
 * other path with 404; any other method it refuses (405), so it accepts no key sent for activation
 * (only stubs/licence/LicenceServer answers that, and it refuses). A test starts it, points the
 * app's setting (app.server.ServerSettings) or the bridge address at {@link #baseUrl()}, and stops
 * it afterwards.
 */
public final class StandInServer implements AutoCloseable {
    private final HttpServer server;
    private final Map<String, byte[]> bodies = new ConcurrentHashMap<>();

    public StandInServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = bodies.get(exchange.getRequestURI().getPath());
            if (!"GET".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
            } else if (body == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
    }

    /** Serves body at path (e.g. "/info_messages"). */
    public StandInServer serve(String path, String body) {
        return serve(path, body.getBytes(StandardCharsets.UTF_8));
    }

    /** Serves the bytes at path (e.g. a file to download). */
    public StandInServer serve(String path, byte[] body) {
        bodies.put(path, body);
        return this;
    }

    /** http://host:port/ of this server, the host being the loopback name. */
    public String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
