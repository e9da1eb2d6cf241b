// Stand-in for the quote web service that the app's StockService calls, which cannot be reached
// here. It answers GET <base>/getdsequotes_current.php?opt=1 with the quotes in a data file, read
// again on each request so a run can change prices between fetches.
// Usage: java stubs/QuoteServer.java <port, 0 for any free one> <quotes file>
// The file holds one stock a line: SL TRADING_CODE LTP YCP (blank lines and # comments skipped).
// It listens on 127.0.0.1 only and prints "listening on <port>" once ready.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class QuoteServer {
    public static void main(String[] args) throws IOException {
        Path quotes = Path.of(args[1]);
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            try {
                answer(exchange, quotes);
            } finally {
                exchange.close();
            }
        });
        server.start();
        System.out.println("listening on " + server.getAddress().getPort());
        System.out.flush();
    }

    private static void answer(HttpExchange exchange, Path quotes) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!"GET".equals(exchange.getRequestMethod()) || !path.endsWith("/getdsequotes_current.php")
                || !"opt=1".equals(exchange.getRequestURI().getQuery())) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        byte[] body;
        try {
            body = toJson(Files.readAllLines(quotes)).getBytes(StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            exchange.sendResponseHeaders(500, -1);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String toJson(List<String> lines) {
        List<String> objects = new ArrayList<>();
        for (String line : lines) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split("\\s+");
            objects.add(String.format("{\"SL\":%d,\"TRADING_CODE\":\"%s\",\"LTP\":%s,\"YCP\":%s}",
                    Long.parseLong(f[0]), f[1], Double.parseDouble(f[2]), Double.parseDouble(f[3])));
        }
        return "[" + String.join(",", objects) + "]";
    }
}
