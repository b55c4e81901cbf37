package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend: an HTTP server on 127.0.0.1 that answers the endpoints of the
 * app's Retrofit interfaces from its own state. The state starts from one data file (setting
 * SERVER_DATA, default stubs/server/data.json); the port is the setting SERVER_PORT (default 18080).
 * Settings are read as the native library's stand-in reads them (stubs/native/macropay.c): the
 * environment variable MACROPAY_NAME, else the properties file that MACROPAY_SETTINGS names (default
 * stubs/native/macropay.properties). The credentials that the app sends (LCBU/LCBP, ASF_*, ...) are
 * the same settings, so they are the server's own users and passwords.
 * Start from a test: BackendServer server = BackendServer.start(); ... server.stop();
 * Start from a shell: java -cp ... backend.BackendServer
 */
public final class BackendServer {
    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final JsonObject data;
    private final Map<Pattern, Route> routes = new LinkedHashMap<>();
    private final Set<String> loginTokens = new HashSet<>();
    private final Set<String> secureTokens = new HashSet<>();
    private final Map<String, JsonObject> devices = new LinkedHashMap<>();
    private long sessions;

    /** One endpoint: its method, the check of its Authorization header and its answer. */
    private record Route(String method, Auth auth, BiFunction<Matcher, JsonObject, Reply> answer) {
    }

    private interface Auth {
        boolean allows(String authorization);
    }

    /** An HTTP status and the object that Gson writes as the body. */
    private record Reply(int status, Object body) {
    }

    private BackendServer(int port, JsonObject data) throws IOException {
        this.data = data;
        Auth loginBasic = basic("LCBU", "LCBP");
        Auth secureBasic = basic("ASF_ASCCBU", "ASF_ASCCBP");
        Auth legacyBasic = basic("ASF_LACCBU", "ASF_LACCBP");
        Auth loginBearer = bearer(loginTokens);
        Auth secureBearer = bearer(secureTokens);
        // LoginRegistroApi, on the services base URL (R_UBS)
        route("POST", "/services/generar_token", loginBasic, (m, body) -> issueToken(loginTokens));
        route("POST", "/services/login_usuario", loginBearer, (m, body) -> login(body));
        // MacroApiService (the secure service), on the services base URL
        route("POST", "/services/login", secureBasic, (m, body) -> secureLogin());
        route("POST", "/services/balance", secureBearer, (m, body) -> balance(string(body, "solicitud")));
        route("POST", "/services/token", secureBearer, (m, body) -> registerDevice(body));
        route("GET", "/services/imagenes_formas_pago", secureBearer, (m, body) -> paymentImages());
        route("GET", "/services/referencias/([^/]+)", secureBearer, (m, body) -> references(m.group(1)));
        // MacropayApi (the legacy service), on the API base URL (R_UB)
        route("GET", "/api/branding/(\\d+)", legacyBasic, (m, body) -> branding(Integer.parseInt(m.group(1))));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on the port of the setting SERVER_PORT (default 18080) with SERVER_DATA's data. */
    public static BackendServer start() throws IOException {
        String port = setting("SERVER_PORT");
        return start(port.isEmpty() ? 18080 : Integer.parseInt(port));
    }

    /** Starts the server on the given port (0: any free one) with the data of the setting SERVER_DATA. */
    public static BackendServer start(int port) throws IOException {
        String file = setting("SERVER_DATA");
        Path path = Path.of(file.isEmpty() ? "stubs/server/data.json" : file);
        try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            return new BackendServer(port, JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start();
        System.out.println("Backend stand-in on http://127.0.0.1:" + server.port() + "/");
    }

    /** The setting NAME: the environment variable MACROPAY_NAME, else the settings file's line NAME=value, else "". */
    public static String setting(String name) {
        String value = System.getenv("MACROPAY_" + name);
        if (value != null) {
            return value;
        }
        String file = System.getenv("MACROPAY_SETTINGS");
        try {
            for (String line : Files.readAllLines(Path.of(file != null ? file : "stubs/native/macropay.properties"))) {
                if (line.startsWith(name + "=")) {
                    return line.substring(name.length() + 1).trim();
                }
            }
        } catch (IOException e) {
            // no settings file: every setting is ""
        }
        return "";
    }

    private void route(String method, String path, Auth auth, BiFunction<Matcher, JsonObject, Reply> answer) {
        routes.put(Pattern.compile(path), new Route(method, auth, answer));
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Reply reply = new Reply(404, status(false, "No existe el recurso " + exchange.getRequestURI().getPath()));
        for (Map.Entry<Pattern, Route> entry : routes.entrySet()) {
            Matcher matcher = entry.getKey().matcher(exchange.getRequestURI().getPath());
            if (!matcher.matches()) {
                continue;
            }
            Route route = entry.getValue();
            if (!route.method().equals(exchange.getRequestMethod())) {
                reply = new Reply(405, status(false, "Método no permitido"));
            } else if (!route.auth().allows(exchange.getRequestHeaders().getFirst("Authorization"))) {
                reply = new Reply(401, status(false, "No autorizado"));
            } else {
                reply = route.answer().apply(matcher, body(exchange));
            }
            break;
        }
        byte[] bytes = GSON.toJson(reply.body()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status(), bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject body(HttpExchange exchange) {
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement element = JsonParser.parseReader(reader);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (Exception e) {
            return new JsonObject();
        }
    }

    private static Auth basic(String user, String password) {
        return header -> {
            String expected = setting(user) + ":" + setting(password);
            return ("Basic " + Base64.getEncoder().encodeToString(expected.getBytes(StandardCharsets.UTF_8))).equals(header);
        };
    }

    private static Auth bearer(Set<String> tokens) {
        return header -> header != null && header.startsWith("Bearer ") && tokens.contains(header.substring(7));
    }

    /** {success, message}, the shape of ErrorResponse; also read as msg by StatusResponse's kin. */
    private static JsonObject status(boolean success, String message) {
        JsonObject object = new JsonObject();
        object.addProperty("success", success);
        object.addProperty("message", message);
        object.addProperty("msg", message);
        return object;
    }

    private static String string(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? "" : element.getAsString().trim();
    }

    /** TokenResponse of generar_token: a new token that the login calls must then carry. */
    private Reply issueToken(Set<String> tokens) {
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        JsonObject reply = status(true, "Token generado");
        reply.addProperty("token", token);
        return new Reply(200, reply);
    }

    /** SecureResponse<String> of the secure login: data is the bearer token of MacroApiService. */
    private Reply secureLogin() {
        String token = UUID.randomUUID().toString();
        secureTokens.add(token);
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.addProperty("status", true);
        reply.addProperty("message", "Sesión iniciada");
        reply.addProperty("data", token);
        return new Reply(200, reply);
    }

    /**
     * LoginResponse of login_usuario. The client is looked up by telefono when it is given, else by
     * correo. LoginUsuarioRequest carries no password; a body that carries one ("password") must
     * match the client's.
     */
    private Reply login(JsonObject body) {
        String phone = string(body, "telefono");
        String email = string(body, "correo");
        JsonObject client = null;
        for (JsonElement element : data.getAsJsonArray("clients")) {
            JsonObject candidate = element.getAsJsonObject();
            boolean same = !phone.isEmpty() ? phone.equals(string(candidate, "telefono"))
                    : !email.isEmpty() && email.equalsIgnoreCase(string(candidate, "email"));
            if (same) {
                client = candidate;
            }
        }
        if (client == null) {
            return new Reply(200, status(false, "El correo o número celular no está registrado"));
        }
        if (body.has("password") && !string(body, "password").equals(string(client, "password"))) {
            return new Reply(200, status(false, "La contraseña es incorrecta"));
        }
        JsonObject user = new JsonObject();
        user.addProperty("cveSolicitud", string(client, "cve_solicitud"));
        user.addProperty("cveContrato", string(client, "cve_contrato"));
        user.addProperty("cveCliente", string(client, "cve_cliente"));
        user.addProperty("nombre", string(client, "nombre"));
        user.addProperty("correoElectronico", string(client, "email"));
        user.addProperty("curp", string(client, "curp"));
        user.addProperty("telefonoCelular", string(client, "telefono"));
        user.addProperty("androidId", string(body, "androidId"));
        user.addProperty("serialId", string(body, "serialId"));
        user.addProperty("idUsuario", client.get("id").getAsLong());
        user.addProperty("idSession", ++sessions);
        JsonObject reply = status(true, "Bienvenido");
        reply.add("data", user);
        return new Reply(200, reply);
    }

    /** The client that holds the loan of the given solicitud, or null. */
    private JsonObject clientOf(String solicitud) {
        for (JsonElement client : data.getAsJsonArray("clients")) {
            if (loanOf(client.getAsJsonObject(), solicitud) != null) {
                return client.getAsJsonObject();
            }
        }
        return null;
    }

    /** The loan of the given solicitud, or null. */
    private JsonObject loan(String solicitud) {
        JsonObject client = clientOf(solicitud);
        return client == null ? null : loanOf(client, solicitud);
    }

    private static JsonObject loanOf(JsonObject client, String solicitud) {
        for (JsonElement loan : client.getAsJsonArray("loans")) {
            if (string(loan.getAsJsonObject(), "cve_solicitud").equals(solicitud)) {
                return loan.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * LoanOrder of balance, computed from the loan and its payments: the weekly payment is the total
     * over the weeks (rounded up); weeks paid are the paid sum over it; the next payment falls a week
     * after the last week paid; the due balance is what the weeks passed since the loan's start ask
     * for less what was paid. A success carries no msg (the home reads msg as an error).
     */
    private Reply balance(String solicitud) {
        JsonObject client = clientOf(solicitud);
        if (client == null) {
            return new Reply(404, status(false, "No existe la solicitud " + solicitud));
        }
        JsonObject loan = loanOf(client, solicitud);
        int total = loan.get("monto_total").getAsInt();
        int weeks = loan.get("total_de_semanas").getAsInt();
        int weekly = (total + weeks - 1) / weeks;
        int paid = 0;
        for (JsonElement payment : loan.getAsJsonArray("pagos")) {
            paid += payment.getAsJsonObject().get("monto").getAsInt();
        }
        int remaining = Math.max(0, total - paid);
        int weeksPaid = Math.min(weeks, paid / weekly);
        LocalDate start = LocalDate.parse(string(loan, "fecha_alta"));
        long weeksPassed = Math.min(weeks, Math.max(0, ChronoUnit.WEEKS.between(start, LocalDate.now())));
        int due = (int) Math.max(0, Math.min(remaining, weeksPassed * weekly - paid));

        JsonObject order = new JsonObject();
        order.addProperty("success", true);
        order.add("config", loan.get("config"));
        order.addProperty("estatus_equipo", loan.get("estatus_equipo").getAsInt());
        order.addProperty("fecha_pago", start.plusWeeks(Math.min(weeks, weeksPaid + 1)).toString());
        order.addProperty("fg_contactado", client.get("fg_contactado").getAsInt());
        order.addProperty("id_orden", solicitud);
        order.addProperty("idcliente", string(client, "cve_cliente"));
        order.addProperty("nombrecliente", string(client, "nombre"));
        order.addProperty("monto_total", total);
        order.addProperty("remainingBalance", remaining);
        order.addProperty("semanas_pagadas", weeksPaid);
        order.addProperty("semanas_pendientes", weeks - weeksPaid);
        order.addProperty("total_de_semanas", weeks);
        JsonArray options = new JsonArray();
        options.add(option("week", Math.min(weekly, remaining)));
        options.add(option("month", Math.min(weekly * 4, remaining)));
        options.add(option("duebalance", due));
        options.add(option("full", remaining));
        order.add("paymentOptions", options);
        JsonObject product = new JsonObject();
        product.addProperty("estatus", loan.get("estatus_equipo").getAsInt());
        product.addProperty("makeModel", string(loan, "marca"));
        product.addProperty("nameModel", string(loan, "modelo"));
        JsonArray products = new JsonArray();
        products.add(product);
        order.add("products", products);
        return new Reply(200, order);
    }

    private static JsonObject option(String type, int amount) {
        JsonObject option = new JsonObject();
        option.addProperty("type", type);
        option.addProperty("amount", amount);
        option.addProperty("currency", "MXN");
        return option;
    }

    /** TokenResponse of the device registration (DeviceRegistration): kept per solicitud. */
    private Reply registerDevice(JsonObject body) {
        String solicitud = string(body, "claveSolicitud");
        if (loan(solicitud) == null) {
            return new Reply(404, status(false, "No existe la solicitud " + solicitud));
        }
        devices.put(solicitud, body);
        JsonObject reply = status(true, "Dispositivo registrado");
        reply.addProperty("token", string(body, "tokenFirebase"));
        return new Reply(200, reply);
    }

    /** ImagenesFormasPagoResponse: the images of the payment methods from the data file. */
    private Reply paymentImages() {
        JsonObject reply = status(true, "Imágenes de formas de pago");
        reply.add("imagenes", data.get("imagenes_formas_pago"));
        return new Reply(200, reply);
    }

    /** ReferenceResponse: the loan's payment references and the payment methods it offers. */
    private Reply references(String solicitud) {
        JsonObject loan = loan(solicitud);
        if (loan == null) {
            return new Reply(404, status(false, "No existe la solicitud " + solicitud));
        }
        JsonObject reply = status(true, "Referencias de pago");
        reply.add("referencias", loan.get("referencias"));
        reply.add("payments_options", loan.get("payments_options"));
        return new Reply(200, reply);
    }

    /** BrandingResponse of the tenant id. */
    private Reply branding(int id) {
        for (JsonElement branding : data.getAsJsonArray("brandings")) {
            if (branding.getAsJsonObject().get("id").getAsInt() == id) {
                JsonObject reply = status(true, "Branding");
                reply.add("branding", branding);
                return new Reply(200, reply);
            }
        }
        return new Reply(404, status(false, "No existe el branding " + id));
    }
}
