package licence;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the maker's licence and activation server and for the app store's billing service,
 * which can't be had here: a plain HTTP server on this machine's loopback address, on a free port. As
 * the licence server it refuses every request (403) and keeps the bodies it was sent; as the billing
 * service, under billing/, it takes no payment and answers every request with the purchase state
 * "none" (no purchase, none pending). A test starts it, points the app's server setting
 * (app.server.ServerSettings) at {@link #baseUrl()} and its billing setting
 * (app.icons.PurchaseRepository.KEY) at {@link #billingUrl()}, and stops it afterwards.
 */
public final class LicenceServer implements AutoCloseable {
    private final HttpServer server;
    /** The request bodies received so far (the keys sent for activation). */
    public final List<String> received = new CopyOnWriteArrayList<>();
    /** The billing requests received so far, as "METHOD path". */
    public final List<String> billingRequests = new CopyOnWriteArrayList<>();

    public LicenceServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                received.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            exchange.sendResponseHeaders(403, -1);
            exchange.close();
        });
        server.createContext("/billing/", exchange -> {
            billingRequests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            byte[] state = "none".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, state.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(state);
            }
        });
        server.start();
    }

    /** The billing service's base URL on this server, for the app's billing setting. */
    public String billingUrl() {
        return baseUrl() + "billing/";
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
