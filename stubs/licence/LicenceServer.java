package licence;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the maker's licence and activation server, which can't be had here: a plain HTTP
 * server on this machine's loopback address, on a free port, that refuses every request (403) and
 * keeps the bodies it was sent. A test starts it, points the app's server setting
 * (app.server.ServerSettings) at {@link #baseUrl()}, and stops it afterwards.
 */
public final class LicenceServer implements AutoCloseable {
    private final HttpServer server;
    /** The request bodies received so far (the keys sent for activation). */
    public final List<String> received = new CopyOnWriteArrayList<>();

    public LicenceServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                received.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            exchange.sendResponseHeaders(403, -1);
            exchange.close();
        });
        server.start();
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
