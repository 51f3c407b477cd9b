// Stand-in for the notes portal at http://notes.portal.example/, which can't be had here.
// It is not the portal: it answers each page that the program asks for with a small page
// naming that page and the device id (message_get) it was sent, and prints each request.
// Run: java stubs/NotesPortal.java PORT, and start the program with
// -Dhttp.proxyHost=localhost -Dhttp.proxyPort=PORT, so that its requests come here.

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class NotesPortal {
    static final Map<String, String> PAGES = Map.of("", "Index", "2258", "Login", "2048", "Free Topics",
            "2265", "About Us", "2266", "Contact Us");

    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            URI uri = exchange.getRequestURI();
            System.out.println(uri);
            Map<String, String> query = new HashMap<>();
            if (uri.getRawQuery() != null) {
                for (String pair : uri.getRawQuery().split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
            }
            String page = PAGES.get(query.getOrDefault("page_id", ""));
            String title = page == null ? "Page not found" : page;
            String device = query.getOrDefault("message_get", "").replace("&", "&amp;").replace("<", "&lt;");
            byte[] body = ("<html><head><title>" + title + "</title></head><body><h1>" + title
                    + "</h1><p>Device id: " + device + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(page == null ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }
}
