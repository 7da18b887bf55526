// Stand-in for the app's API server: serves the folder stubs/data at the address of the pom
// property api.base, with "{base}" in a served file replaced by that address.
package api;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class ApiServer {
    public static final String BASE = System.getProperty("api.base", "http://localhost:8787/");
    public static final Path ROOT = Paths.get("stubs/data").toAbsolutePath();
    private static HttpServer server;

    /** Starts the server once for this JVM. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        URI base = URI.create(BASE);
        server = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
        server.createContext(base.getPath(), exchange -> {
            Path file = ROOT.resolve(exchange.getRequestURI().getPath().substring(base.getPath().length())).normalize();
            byte[] body = file.startsWith(ROOT) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            if (body != null && !file.toString().endsWith(".png")) {
                body = new String(body, StandardCharsets.UTF_8).replace("{base}", BASE).getBytes(StandardCharsets.UTF_8);
            }
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) {
                    out.write(body);
                }
            }
        });
        server.start();
    }
}
