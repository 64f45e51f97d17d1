package confighost;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the config host: a server on 127.0.0.1, at a free port, that answers /images/NAME
 * with that file of stubs/confighost/images and any other path with the sample config document,
 * stubs/confighost/config.json.
 */
public final class ConfigHost {

    private static final Path FILES = Path.of("stubs", "confighost");
    private static HttpServer server;

    public static synchronized int port() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                String path = exchange.getRequestURI().getPath();
                Path file = path.startsWith("/images/")
                        ? FILES.resolve("images").resolve(Path.of(path).getFileName().toString())
                        : FILES.resolve("config.json");
                if (!Files.isRegularFile(file)) {
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                    return;
                }
                byte[] body = Files.readAllBytes(file);
                exchange.getResponseHeaders().set("Content-Type",
                        file.toString().endsWith(".json") ? "application/json" : "image/png");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
            server.start();
        }
        return server.getAddress().getPort();
    }
}
