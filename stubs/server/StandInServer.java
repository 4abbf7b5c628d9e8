// Stand-in for the app's backend (an outside server): serves and stores the records of a JSON data file over HTTP on 127.0.0.1.
package server;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.*;

public class StandInServer {
    public final List<Map<String, Object>> requests = Collections.synchronizedList(new ArrayList<>());
    private final JsonObject data;
    private final Map<String, String> otps = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final HttpServer http;

    private StandInServer(JsonObject data, int port) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    public static StandInServer start(String dataFile, int port) throws IOException {
        String text = Files.readString(Path.of(dataFile), StandardCharsets.UTF_8);
        return new StandInServer(JsonParser.parseString(text).getAsJsonObject(), port);
    }

    public int port() { return http.getAddress().getPort(); }
    public String url() { return "http://127.0.0.1:" + port() + "/"; }
    public void stop() { http.stop(0); executor.shutdownNow(); }
    public String otpFor(String phone) { return otps.get(phone); }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            Map<String, String> fields;
            try {
                fields = method.equals("POST") ? bodyFields(ex) : parseForm(ex.getRequestURI().getRawQuery());
            } catch (RuntimeException e) {
                reply(ex, 400, status(400, "Bad request"));
                return;
            }
            requests.add(Map.of("method", method, "path", path, "fields", fields));
            if (method.equals("POST") && path.equals("/otp/send")) reply(ex, 200, sendOtp(fields));
            else if (method.equals("POST") && path.equals("/otp/verify")) reply(ex, 200, verifyOtp(fields));
            else if (!authorized(ex.getRequestHeaders().getFirst("Authorization"))) reply(ex, 401, status(401, "Unauthorized"));
            else if (method.equals("GET")) reply(ex, 200, find(path, fields));
            else if (method.equals("POST")) reply(ex, 200, success("Success", store(path, fields)));
            else reply(ex, 405, status(405, "Method not allowed"));
        }
    }

    private synchronized boolean authorized(String token) {
        for (JsonElement user : records("users"))
            if (token != null && token.equals(text(user.getAsJsonObject().get("token")))) return true;
        return false;
    }

    private synchronized JsonObject find(String path, Map<String, String> query) {
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : records(path)) {
            JsonObject record = e.getAsJsonObject();
            boolean matches = true;
            for (Map.Entry<String, String> q : query.entrySet()) {
                boolean paging = q.getKey().equals("start") || q.getKey().equals("limit");
                if (!paging && record.has(q.getKey()) && !q.getValue().equals(text(record.get(q.getKey())))) matches = false;
            }
            if (matches) found.add(record);
        }
        int start = Math.min(number(query.get("start"), 0), found.size());
        int end = start + Math.min(found.size() - start, number(query.get("limit"), found.size()));
        JsonArray page = new JsonArray();
        found.subList(start, end).forEach(page::add);
        JsonObject answer = status(200, "Success");
        answer.addProperty("total", found.size());
        answer.add("data", page);
        return answer;
    }

    private synchronized JsonObject store(String path, Map<String, String> fields) {
        JsonArray list = records(path);
        JsonObject record = new JsonObject();
        if (!fields.containsKey("id")) {
            int max = 0;
            for (JsonElement e : list) max = Math.max(max, number(text(e.getAsJsonObject().get("id")), 0));
            record.addProperty("id", String.valueOf(max + 1));
        }
        fields.forEach(record::addProperty);
        list.add(record);
        return record;
    }

    private JsonObject sendOtp(Map<String, String> fields) {
        String phone = fields.get("phone");
        if (phone == null || phone.isEmpty()) return status(400, "Phone required");
        otps.put(phone, String.format("%04d", random.nextInt(10000)));
        return status(200, "OTP sent");
    }

    private synchronized JsonObject verifyOtp(Map<String, String> fields) {
        String phone = fields.get("phone");
        String otp = fields.get("otp");
        if (phone == null || otp == null || !otps.remove(phone, otp)) return status(401, "Invalid OTP");
        for (JsonElement user : records("users"))
            if (phone.equals(text(user.getAsJsonObject().get("phone")))) return success("Verified", user);
        byte[] token = new byte[16];
        random.nextBytes(token);
        return success("Verified", store("users", Map.of("phone", phone, "token", HexFormat.of().formatHex(token))));
    }

    private JsonArray records(String path) {
        if (!data.has(path)) data.add(path, new JsonArray());
        return data.getAsJsonArray(path);
    }

    private static Map<String, String> bodyFields(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("json")) return parseForm(body);
        Map<String, String> fields = new LinkedHashMap<>();
        if (!body.isBlank()) JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(e -> fields.put(e.getKey(), text(e.getValue())));
        return fields;
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return fields;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    private static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int number(String s, int fallback) {
        try { return s == null ? fallback : Math.max(0, Integer.parseInt(s.trim())); }
        catch (NumberFormatException e) { return fallback; }
    }

    private static JsonObject status(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", code);
        answer.addProperty("message", message);
        return answer;
    }

    private static JsonObject success(String message, JsonElement record) {
        JsonObject answer = status(200, message);
        answer.add("data", record);
        return answer;
    }

    private static void reply(HttpExchange ex, int code, JsonObject answer) throws IOException {
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        System.out.println(start("stubs/server/data.json", port).url());
    }
}
