/*
 * Stand-in (stubs/) for the app's backend, which can't be had here: its purchase endpoint
 * (/api/purchase_credit/payment) on the JDK's HTTP server at 127.0.0.1. It takes the POSTed form,
 * adds balance_amount to the account's balance (which starts at 0) and answers
 * {"code":"200","data":{"txn_id":…,"type":…,"balance_amount":…}}, the type being "dynamic" when
 * no subscription_id was posted; without txn_id or balance_amount it answers a non-200 code with
 * a message. start() sets the system property "backend.url" that the request queues go to.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PurchaseServer {
    private final HttpServer server;
    private BigDecimal balance = BigDecimal.ZERO;

    private PurchaseServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/purchase_credit/payment", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] answer;
                try {
                    answer = purchase(readForm(exchange)).toString().getBytes(StandardCharsets.UTF_8);
                } catch (JSONException e) {
                    throw new IOException(e);
                }
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, answer.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(answer);
                }
            }
        });
        server.start();
    }

    /** Starts the server on a free port and points the app's backend URLs at it. */
    public static PurchaseServer start() throws IOException {
        PurchaseServer purchaseServer = new PurchaseServer();
        System.setProperty("backend.url", "http://127.0.0.1:" + purchaseServer.server.getAddress().getPort());
        return purchaseServer;
    }

    public void stop() {
        System.clearProperty("backend.url");
        server.stop(0);
    }

    private synchronized JSONObject purchase(Map<String, String> form) throws JSONException {
        String txnId = form.get("txn_id");
        String amount = form.get("balance_amount");
        if (txnId == null || txnId.isEmpty() || amount == null || !amount.matches("\\d+(\\.\\d+)?")) {
            return new JSONObject().put("code", "422").put("message", "A txn_id and a balance_amount are required.");
        }
        balance = balance.add(new BigDecimal(amount));
        String subscriptionId = form.get("subscription_id");
        JSONObject data = new JSONObject()
                .put("txn_id", txnId)
                .put("type", subscriptionId == null || subscriptionId.isEmpty() ? "dynamic" : "subscription")
                .put("balance_amount", balance.toPlainString());
        return new JSONObject().put("code", "200").put("data", data);
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"),
                        URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        return form;
    }
}
