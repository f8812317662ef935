// Stand-in for the exit screen's catalogue server: serves the files under a folder over HTTP on
// loopback, under /catalog/ (files/exit_34/1160 is the app list that ExitDataFetcher asks for).
// Start: java stubs/server/catalogue/CatalogueServer.java [port, default 8099] [folder]
package catalogue;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class CatalogueServer {

    public static HttpServer start(int port, Path root) throws IOException {
        Path base = root.toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/catalog/", exchange -> {
            Path file = base.resolve(exchange.getRequestURI().getPath().substring("/catalog/".length())).normalize();
            boolean found = file.startsWith(base) && Files.isRegularFile(file);
            byte[] body = found ? Files.readAllBytes(file) : "not found".getBytes("UTF-8");
            exchange.getResponseHeaders().set("Content-Type",
                    file.toString().endsWith(".png") ? "image/png" : found ? "application/json" : "text/plain");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
        Path root = Paths.get(args.length > 1 ? args[1] : "stubs/server/catalogue/files");
        HttpServer server = start(port, root);
        System.out.println("Catalogue at http://127.0.0.1:" + server.getAddress().getPort() + "/catalog/ serving " + root);
    }
}
