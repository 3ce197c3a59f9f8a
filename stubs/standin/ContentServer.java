// Stand-in for the maker's content server and its cloud functions: serves the placeholder pictures of stubs/content over HTTP on this machine and answers checkContentCall / checkContentCallTester with the catalogue of ui/list_def.json.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ContentServer {
    public static final int DEFAULT_PORT = 8765;

    private final HttpServer server;

    private ContentServer(HttpServer server) {
        this.server = server;
    }

    /** Starts serving on localhost; port 0 takes any free port (see getPort). */
    public static ContentServer start(int port) throws IOException {
        final Path dir = Paths.get(System.getProperty("content.dir", "stubs/content")).toAbsolutePath().normalize();
        final byte[] answer = callAnswer();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/content/", exchange -> serveFile(exchange, dir));
        for (String function : new String[]{"checkContentCall", "checkContentCallTester"}) {
            server.createContext("/" + function, exchange -> {
                exchange.getRequestBody().readAllBytes();
                send(exchange, 200, "application/json", answer);
            });
        }
        server.start();
        return new ContentServer(server);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The callable protocol's answer {"result": {...}}: the catalogue's entries keyed by their key. */
    private static byte[] callAnswer() throws IOException {
        JsonObject catalogue = new JsonObject();
        try (InputStream in = ContentServer.class.getClassLoader().getResourceAsStream("ui/list_def.json")) {
            if (in == null) throw new IOException("ui/list_def.json is not on the classpath");
            for (JsonElement entry : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray()) {
                catalogue.add(entry.getAsJsonObject().get("key").getAsString(), entry);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("result", catalogue);
        return answer.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void serveFile(HttpExchange exchange, Path dir) throws IOException {
        Path file = dir.resolve(exchange.getRequestURI().getPath().substring("/content/".length())).normalize();
        if (!file.startsWith(dir) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = Files.probeContentType(file);
        send(exchange, 200, type != null ? type : "application/octet-stream", Files.readAllBytes(file));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        String env = System.getenv("CONTENT_PORT");
        int port = Integer.getInteger("content.port", env != null ? Integer.parseInt(env) : DEFAULT_PORT);
        ContentServer server = start(port);
        System.out.println("Content server: http://localhost:" + server.getPort() + "/content/ (files of "
                + Paths.get(System.getProperty("content.dir", "stubs/content")).toAbsolutePath().normalize() + ")");
    }
}
