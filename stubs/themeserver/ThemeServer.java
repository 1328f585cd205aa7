// Stand-in for the app's theme server: serves GET <base>/all-keyboards (the catalogue that
// KeyboardApiService asks for, to the app's token only) and the themes' pictures, on 127.0.0.1.
// The catalogue is built from catalogue.txt beside this file; the pictures are the PNGs beside it.
// Run (README): java -cp stubs stubs/themeserver/ThemeServer.java [port]   (port: the argument, else
// the system property themeserver.port, else 8080). Tests: ThemeServer.start(port) / stop().
package themeserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class ThemeServer {
    private static HttpServer server;

    private ThemeServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("themeserver.port", 8080);
        System.out.println("Theme server stand-in at http://127.0.0.1:" + start(port) + "/");
    }

    /** Starts the server on 127.0.0.1 (port 0: a free port) and returns the port it listens on. */
    public static synchronized int start(int port) throws IOException {
        stop();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ThemeServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.equals("/all-keyboards")) {
                String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
                Catalogue catalogue = Catalogue.read();
                if (!catalogue.token.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                    send(exchange, 401, "application/json",
                            "{\"status\":\"error\",\"message\":\"Unauthorized\",\"data\":[]}".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "application/json", catalogue.json(base).getBytes(StandardCharsets.UTF_8));
                }
            } else if (path.matches("/images/[a-z0-9_]+\\.png")) {
                byte[] image = resource(path.substring("/images/".length()));
                if (image == null) {
                    send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "image/png", image);
                }
            } else {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] resource(String name) throws IOException {
        try (InputStream in = ThemeServer.class.getResourceAsStream(name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    /** catalogue.txt: the token, the categories and their themes. */
    static final class Catalogue {
        String token;
        final List<String[]> categories = new ArrayList<>();
        final List<String[]> themes = new ArrayList<>();

        static Catalogue read() throws IOException {
            Catalogue catalogue = new Catalogue();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    ThemeServer.class.getResourceAsStream("catalogue.txt"), StandardCharsets.UTF_8))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    line = line.trim();
                    if (line.startsWith("token ")) {
                        catalogue.token = line.substring("token ".length());
                    } else if (line.startsWith("category ")) {
                        catalogue.categories.add(line.split(" +", 5));
                    } else if (line.startsWith("theme ")) {
                        catalogue.themes.add(line.split(" +"));
                    }
                }
            }
            return catalogue;
        }

        /** The reply that KeyboardResponse maps: each category with its themes, image URLs under base. */
        String json(String base) {
            StringBuilder out = new StringBuilder("{\"status\":\"success\",\"message\":\"All keyboards\",\"data\":[");
            for (int c = 0; c < categories.size(); c++) {
                String[] category = categories.get(c);
                out.append(c == 0 ? "" : ",").append("{\"id\":").append(category[1])
                        .append(",\"name\":").append(quote(category[4]))
                        .append(",\"priority\":").append(category[2])
                        .append(",\"created_at\":").append(quote(category[3]))
                        .append(",\"updated_at\":").append(quote(category[3]))
                        .append(",\"keyboards\":[");
                boolean first = true;
                for (String[] theme : themes) {
                    if (!theme[2].equals(category[1])) {
                        continue;
                    }
                    String images = base + "images/" + theme[6];
                    out.append(first ? "" : ",").append("{\"id\":").append(theme[1])
                            .append(",\"key_cat_id\":").append(theme[2])
                            .append(",\"priority\":").append(theme[3])
                            .append(",\"is_paid\":").append(Boolean.parseBoolean(theme[4]))
                            .append(",\"thumbnail\":").append(quote(images + "_thumbnail.png"))
                            .append(",\"button\":").append(quote(images + "_button.png"))
                            .append(",\"background\":").append(quote(images + "_background.png"))
                            .append(",\"color_code\":").append(quote(theme[5]))
                            .append(",\"created_at\":").append(quote(theme[7]))
                            .append(",\"updated_at\":").append(quote(theme[7]))
                            .append('}');
                    first = false;
                }
                out.append("]}");
            }
            return out.append("]}").toString();
        }

        private static String quote(String text) {
            return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
        }
    }
}
