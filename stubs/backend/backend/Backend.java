/*
 * Stand-in for the app's REST backend (the clinic API that remote.ApiService calls under the
 * base_url setting). A small HTTP server on this machine: it routes the API paths to Clinic, which
 * does the work on its own data (seed.json), and answers every call as the app reads it: a JSON
 * ObjectResponse {status, code, message, data, errors} with the HTTP status kept. It also serves
 * the payment page (/checkout/) and the bills of paid bookings (/bills/<id>.pdf).
 *
 * Standalone:  mvn -B -o -q test-compile exec:java@backend   (port 8089, or -Dbackend.port=PORT)
 * In a test:   Backend backend = Backend.start(8089); ... backend.stop();
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {

    /** The port of the base_url setting (res/values/config.xml). */
    public static final int DEFAULT_PORT = 8089;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final Clinic clinic;
    private final List<Route> routes = new ArrayList<>();

    private Backend(HttpServer server, Clinic clinic) {
        this.server = server;
        this.clinic = clinic;
    }

    /** Starts a backend with fresh seed data on 127.0.0.1:port (0 picks a free port). */
    public static Backend start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        Backend backend = new Backend(server, new Clinic(loadSeed()));
        backend.routeAll();
        server.createContext("/api/", backend::api);
        server.createContext("/checkout/", backend::checkout);
        server.createContext("/bills/", backend::bill);
        server.start();
        return backend;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", DEFAULT_PORT);
        Backend backend = start(port);
        System.out.println("Clinic backend stand-in on " + backend.baseUrl() + " (Ctrl-C stops it)");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    private static JsonObject loadSeed() throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IOException("backend/seed.json is not on the class path");
            }
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    // Routing: verb, path under /api/ (a regex whose groups are path parameters), whether the
    // caller must carry a token, and the work.

    interface Work {
        JsonElement run(Call call);
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final boolean auth;
        final Work work;

        Route(String method, String path, boolean auth, Work work) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.auth = auth;
            this.work = work;
        }
    }

    private void get(String path, boolean auth, Work work) {
        routes.add(new Route("GET", path, auth, work));
    }

    private void post(String path, boolean auth, Work work) {
        routes.add(new Route("POST", path, auth, work));
    }

    private void routeAll() {
        Clinic c = clinic;
        post("login", false, c::login);
        post("register", false, c::register);
        post("password/forgot", false, c::forgotPassword);
        post("profile", true, c::updateProfile);
        get("user", true, c::user);
        get("nationalities", false, call -> c.seedList("nationalities"));
        get("pages/([^/]+)", false, c::pageBySlug);
        get("home", false, c::home);
        get("departments", false, call -> c.seedList("departments"));
        get("doctors", false, c::doctors);
        get("doctors/(\\d+)", false, c::doctor);
        get("branch-doctors", false, c::branchDoctors);
        get("offers", false, c::offers);
        get("offers/search", false, c::searchOffers);
        get("offers/(\\d+)", false, c::offer);
        get("offer-branches", false, c::offerBranches);
        get("branches", false, call -> c.seedList("branches"));
        get("bookings", true, c::bookings);
        get("time-slots", false, c::timeSlots);
        post("bookings/session", true, c::bookSession);
        post("offers/book", false, c::bookOffer);
        post("pay", true, c::pay);
        get("cart", true, c::cart);
        post("cart/add", true, c::addToCart);
        post("cart/update", true, c::updateCart);
        post("coupon/check", true, c::checkCoupon);
        post("gift-code/check", true, c::checkGiftCode);
        get("services", false, call -> c.page(c.seedArray("services"), "services", call.params));
        get("notifications", false, call -> c.page(c.seedArray("notifications"), "notifications", call.params));
        get("blogs", false, call -> c.page(c.seedArray("blogs"), "blogs", call.params));
        post("contact", false, c::contact);
    }

    /** What a route's work sees of one request. */
    static final class Call {
        final Map<String, String> params = new HashMap<>();
        final List<String> pathParams = new ArrayList<>();
        JsonObject body;
        JsonObject user;
        String token;
        String origin;
        String message = "";
    }

    /** An answer with status false, its HTTP status kept. */
    static final class ApiError extends RuntimeException {
        final int code;
        final Map<String, List<String>> errors;
        /** What the refusal still answers as data, or null. */
        JsonElement data;

        ApiError(int code, String message) {
            this(code, message, null);
        }

        ApiError(int code, String message, Map<String, List<String>> errors) {
            super(message);
            this.code = code;
            this.errors = errors;
        }
    }

    private void api(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring("/api/".length());
            Route found = null;
            Matcher matcher = null;
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher m = route.path.matcher(path);
                if (m.matches()) {
                    pathKnown = true;
                    if (route.method.equals(exchange.getRequestMethod())) {
                        found = route;
                        matcher = m;
                        break;
                    }
                }
            }
            if (found == null) {
                throw pathKnown ? new ApiError(405, "Method not allowed") : new ApiError(404, "Not found");
            }
            Call call = read(exchange);
            for (int i = 1; i <= matcher.groupCount(); i++) {
                call.pathParams.add(matcher.group(i));
            }
            synchronized (clinic) {
                call.user = clinic.userOfToken(call.token);
                if (found.auth && call.user == null) {
                    throw new ApiError(401, "Unauthenticated.");
                }
                JsonElement data = found.work.run(call);
                JsonObject answer = new JsonObject();
                answer.addProperty("status", true);
                answer.addProperty("code", 200);
                answer.addProperty("message", call.message);
                answer.add("data", data);
                send(exchange, 200, "application/json", GSON.toJson(answer));
            }
        } catch (ApiError e) {
            JsonObject answer = new JsonObject();
            answer.addProperty("status", false);
            answer.addProperty("code", e.code);
            answer.addProperty("message", e.getMessage());
            if (e.errors != null) {
                answer.add("errors", GSON.toJsonTree(e.errors));
            }
            if (e.data != null) {
                answer.add("data", e.data);
            }
            send(exchange, e.code, "application/json", GSON.toJson(answer));
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject answer = new JsonObject();
            answer.addProperty("status", false);
            answer.addProperty("code", 500);
            answer.addProperty("message", "Server error");
            send(exchange, 500, "application/json", GSON.toJson(answer));
        }
    }

    /** The payment page that a pay answer's url opens: a form that pays or cancels. */
    private void checkout(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        String html;
        int code = 200;
        synchronized (clinic) {
            JsonObject payment = parts.length > 2 && parts[2].matches("\\d+") ? clinic.payment(Integer.parseInt(parts[2])) : null;
            if (payment == null) {
                code = 404;
                html = "<h1>No such payment</h1>";
            } else if (parts.length > 3 && exchange.getRequestMethod().equals("POST")) {
                boolean paid = parts[3].equals("confirm");
                if (paid) {
                    clinic.completePayment(payment);
                } else {
                    payment.addProperty("status", "failed");
                }
                exchange.getResponseHeaders().add("Location", "/checkout/" + parts[2] + "/" + (paid ? "success" : "failed"));
                send(exchange, 303, "text/html; charset=utf-8", "");
                return;
            } else if (parts.length > 3) {
                html = "<h1>Payment " + (parts[3].equals("success") ? "succeeded" : "failed") + "</h1>";
            } else {
                html = "<h1>Pay " + payment.get("amount").getAsString() + "</h1>"
                        + "<p>" + payment.get("payment_type").getAsString() + "</p>"
                        + "<form method='post' action='/checkout/" + parts[2] + "/confirm'><button>Pay</button></form>"
                        + "<form method='post' action='/checkout/" + parts[2] + "/cancel'><button>Cancel</button></form>";
            }
        }
        send(exchange, code, "text/html; charset=utf-8", "<!doctype html><html><body>" + html + "</body></html>");
    }

    /** A paid booking's bill, at its bill_url with ".pdf": a one-page PDF. */
    private void bill(HttpExchange exchange) throws IOException {
        Matcher m = Pattern.compile("/bills/(\\d+)\\.pdf").matcher(exchange.getRequestURI().getPath());
        List<String> lines;
        synchronized (clinic) {
            lines = m.matches() ? clinic.bill(Integer.parseInt(m.group(1))) : null;
        }
        if (lines == null) {
            send(exchange, 404, "text/html; charset=utf-8", "<!doctype html><html><body><h1>No such bill</h1></body></html>");
        } else {
            send(exchange, 200, "application/pdf", pdf(lines));
        }
    }

    /** A one-page PDF (A4, Helvetica) that shows the lines one under the other. */
    private static String pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 800 Td 18 TL");
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + bytes(text) + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", bytes(pdf)));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = bytes(pdf);
        return pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1)
                .append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n").toString();
    }

    private static int bytes(CharSequence text) {
        return text.toString().getBytes(StandardCharsets.UTF_8).length;
    }

    private static Call read(HttpExchange exchange) throws IOException {
        Call call = new Call();
        String host = exchange.getRequestHeaders().getFirst("Host");
        call.origin = "http://" + (host != null ? host : exchange.getLocalAddress().getHostString() + ":" + exchange.getLocalAddress().getPort());
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization != null) {
            call.token = authorization.startsWith("Bearer ") ? authorization.substring(7) : authorization;
        }
        parseForm(exchange.getRequestURI().getRawQuery(), call.params);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/json") && !body.isEmpty()) {
            call.body = new JsonParser().parse(body).getAsJsonObject();
        } else {
            parseForm(body, call.params);
        }
        return call;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Collects field errors; fail() answers them as one 422. */
    static final class Errors {
        final Map<String, List<String>> fields = new LinkedHashMap<>();

        void add(String field, String message) {
            fields.computeIfAbsent(field, k -> new ArrayList<>()).add(message);
        }

        void required(Map<String, String> params, String... keys) {
            for (String key : keys) {
                String value = params.get(key);
                if (value == null || value.trim().isEmpty() || value.equals("null")) {
                    add(key, "The " + key.replace('_', ' ') + " field is required.");
                }
            }
        }

        void fail() {
            fail(null);
        }

        /** As fail(), the answer carrying data. */
        void fail(JsonElement data) {
            if (!fields.isEmpty()) {
                ApiError error = new ApiError(422, fields.values().iterator().next().get(0), fields);
                error.data = data;
                throw error;
            }
        }
    }
}
