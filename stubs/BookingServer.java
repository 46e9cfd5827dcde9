/* Stand-in for the booking server: holds seats, refuses taken ones, gives order numbers and tokens. */
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.*;
import java.util.*;

import static java.nio.charset.StandardCharsets.UTF_8;

public class BookingServer {
  public static void main(String[] args) throws IOException {
    start(Integer.parseInt(args[0]));
  }

  public static HttpServer start(int port) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    Set<String> held = new HashSet<>();
    int[] orders = {1000};
    server.createContext("/api/", exchange -> {
      Map<String, String> form = new HashMap<>();
      for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
        form.put(pair.split("=")[0], URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), UTF_8));
      }
      String answer = "order_id=" + ++orders[0];
      if (exchange.getRequestURI().getPath().contains("voucher")) {
        if (form.get("voucher").isEmpty()) answer = "error=No+voucher+chosen";
      } else {
        String journey = form.get("route") + " " + form.get("date") + " ";
        for (String seat : form.get("seats").split(",")) {
          if (held.contains(journey + seat)) answer = "error=Seat+" + seat + "+is+taken";
        }
        if (answer.startsWith("order_id")) {
          for (String seat : form.get("seats").split(",")) held.add(journey + seat);
          answer = "mantis".equals(form.get("pg")) ? "payment_token=" + UUID.randomUUID() : answer + "&pg_details=seats+"
              + form.get("seats");
        }
      }
      byte[] body = answer.getBytes(UTF_8);
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    return server;
  }
}
