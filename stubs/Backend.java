// Stand-in for the app's backend, which cannot be had here: serves GET /getUrl on this machine's
// port 8080 (the app's base_url setting) and answers the JSON list of Data, one {"url": ...} for
// each address given on the command line, in that order.
// Start: java stubs/Backend.java http://127.0.0.1:8080/first http://127.0.0.1:8080/second

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class Backend {
    public static void main(String[] urls) throws Exception {
        List<String> entries = new ArrayList<>();
        for (String url : urls) {
            entries.add("{\"url\":\"" + url.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}");
        }
        byte[] body = ("[" + String.join(",", entries) + "]").getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
        server.createContext("/getUrl", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.out.println("Backend on http://127.0.0.1:8080/getUrl: " + new String(body, StandardCharsets.UTF_8));
    }
}
