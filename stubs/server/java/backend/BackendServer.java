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
 * The images that the data names (logos, payment marks, campaigns) are served from stubs/server/img,
 * under /img/; "${SERVER_PORT}" in the data stands for the server's port.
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
    private final Set<String> simTokens = new HashSet<>();
    private final Map<String, String> smsCodes = new LinkedHashMap<>();
    private final Map<String, String> smsDevices = new LinkedHashMap<>();
    private final Map<String, Integer> smsAttempts = new LinkedHashMap<>();
    private final Map<String, Integer> simStatus = new LinkedHashMap<>();
    private final java.util.Random random = new java.util.Random();
    /** The Authorization header of the request being answered (handle is synchronized). */
    private String authorization;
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
        Auth simBasic = basic("CSR_CBU", "CSR_CBP");
        Auth simBearer = bearer(simTokens);
        Auth sollazaBasic = basic("AL_AU", "AL_AP");
        // LoginRegistroApi, on the services base URL (R_UBS)
        route("POST", "/services/generar_token", loginBasic, (m, body) -> issueToken(loginTokens));
        route("POST", "/services/login_usuario", loginBearer, (m, body) -> login(body));
        route("POST", "/services/registrar_usuario", loginBearer, (m, body) -> register(body));
        // MacroApiService (the secure service) and PhoneService share the services base URL and
        // its login: the Basic credentials that the request carries say whose token it gets.
        route("POST", "/services/login", header -> secureBasic.allows(header) || simBasic.allows(header),
                (m, body) -> secureLogin(simBasic.allows(authorization) ? simTokens : secureTokens));
        // PhoneService (SIM change), on the services base URL with its own bearer token
        route("POST", "/services/numero_nuevo", simBearer, (m, body) -> newNumber(body));
        route("POST", "/services/confirmar_sms", simBearer, (m, body) -> confirmSms(body));
        route("POST", "/services/actualizar_sim_status", simBearer, (m, body) -> updateSimStatus(body));
        route("GET", "/services/amortization/([^/]+)", secureBearer, (m, body) -> amortization(m.group(1)));
        route("GET", "/services/recibos_pago/([^/]+)", secureBearer, (m, body) -> receipts(m.group(1)));
        route("GET", "/services/sucursales/(\\d+)", secureBearer, (m, body) -> branches(Integer.parseInt(m.group(1))));
        route("POST", "/services/balance", secureBearer, (m, body) -> balance(string(body, "solicitud")));
        route("POST", "/services/token", secureBearer, (m, body) -> registerDevice(body));
        route("GET", "/services/imagenes_formas_pago", secureBearer, (m, body) -> paymentImages());
        route("GET", "/services/referencias/([^/]+)", secureBearer, (m, body) -> references(m.group(1)));
        // MacropayApi (the legacy service), on the API base URL (R_UB)
        route("GET", "/api/branding/(\\d+)", legacyBasic, (m, body) -> branding(Integer.parseInt(m.group(1))));
        route("GET", "/api/amortization/([^/]+)", legacyBasic, (m, body) -> amortization(m.group(1)));
        route("GET", "/api/recibos_pago/([^/]+)", legacyBasic, (m, body) -> receipts(m.group(1)));
        route("GET", "/api/sucursales/(\\d+)", legacyBasic, (m, body) -> branches(Integer.parseInt(m.group(1))));
        // ApiSollaza (loyalty: campaigns and tickets), on the Sollaza base URL (R_UBL)
        route("POST", "/sollaza/v1/centro", sollazaBasic, (m, body) -> campaigns(body));
        route("POST", "/sollaza/v1/ticket/list", sollazaBasic, (m, body) -> tickets(body));
        route("GET", "/sollaza/v1/payment/porcentaje/([^/]+)", sollazaBasic, (m, body) -> percentage(m.group(1)));
        // Direct debit (melrato), full URLs UDD, UBa, UDCS, UDS; MelratoRepository sends BACD as Basic
        route("POST", "/melrato/datos", BackendServer::melratoAuth, (m, body) -> melratoStatus(body));
        route("GET", "/melrato/catalogos", BackendServer::melratoAuth, (m, body) -> melratoCatalogs());
        route("POST", "/melrato/codigo", BackendServer::melratoAuth, (m, body) -> melratoCode(body));
        route("POST", "/melrato/registro", BackendServer::melratoAuth, (m, body) -> melratoSave(body));
        // Payments (CoDi on the API base URL UC/UCA: a session token for the ET/PT
        // credentials, then the charge, whose Authorization header is that bare token)
        route("POST", "/api/generarTokenSesion", header -> true, (m, body) -> codiSessionToken(body));
        route("POST", "/api/Codi", header -> header != null && codiTokens.contains(header), (m, body) -> codiCharge(body));
        // Client-data update (ActualizarClienteApi, base URL R_UADDV2) and recovery by CURP
        route("POST", "/actualizar/token", header -> (setting("UMA") + setting("PUMA")).equals(header), (m, body) -> updateToken());
        route("POST", "/actualizar/solicitar_sms", bearer(updateTokens), (m, body) -> requestUpdateSms(body));
        route("POST", "/actualizar/actualizar_cliente", bearer(updateTokens), (m, body) -> updateClient(body));
        route("POST", "/services/recuperar", secureBearer, (m, body) -> recoverAccount(body));
        // Loan request (MacropayApi on the API base URL, Basic credentials BAC)
        Auth apiBasic = header -> ("Basic " + Base64.getEncoder().encodeToString(setting("BAC").getBytes(StandardCharsets.UTF_8))).equals(header);
        route("GET", "/api/datos_prestamo/([^/]+)", apiBasic, (m, body) -> loanOffer(m.group(1)));
        route("POST", "/api/ConsultarSLMati", apiBasic, (m, body) -> verificationStatus(body));
        route("GET", "/api/obtener_direccion/([^/]+)", apiBasic, (m, body) -> storedAddress(m.group(1)));
        route("GET", "/api/estados", apiBasic, (m, body) -> addressLevel(null, null, null, "estado"));
        route("GET", "/api/municipios/([^/]+)", apiBasic, (m, body) -> addressLevel(m.group(1), null, null, "minicipio"));
        // Geolocation reports (GeolocationApi, base URL R_UG; Basic GEO_U/GEO_P, then its bearer token)
        route("POST", "/geolocation/login", basic("GEO_U", "GEO_P"), (m, body) -> geolocationLogin());
        route("POST", "/geolocation/dias_restantes", bearer(geolocationTokens), (m, body) -> remainingDays(body));
        route("POST", "/geolocation/ubicacion", bearer(geolocationTokens), (m, body) -> storeLocation(body));
        // Game tracking (MacropayApi.postEntity to the URL of the setting R_M_UTG / R_P_UTG)
        route("POST", "/games/track/([^/]+)", header -> true, (m, body) -> trackGame(m.group(1), body));
        route("GET", "/api/ciudades/([^/]+)", apiBasic, (m, body) -> addressLevel(null, m.group(1), null, "ciudad"));
        route("GET", "/api/tipo_asentamiento/([^/]+)", apiBasic, (m, body) -> addressLevel(null, null, m.group(1), "tipo"));
        route("GET", "/api/asentamientos/([^/]+)", apiBasic, (m, body) -> addressLevel(null, null, m.group(1), "asentamiento"));
        route("GET", "/api/codigo_postal/([^/]+)", apiBasic, (m, body) -> postalCode(m.group(1)));
        route("POST", "/api/guardar_direccion", apiBasic, (m, body) -> storeAddress(body));
        route("GET", "/api/medios/(\\d+)/(\\d+)", apiBasic, (m, body) -> payoutMethods(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2))));
        route("GET", "/api/obtener_bancos", apiBasic, (m, body) -> banks());
        route("POST", "/api/guardar_firma", apiBasic, (m, body) -> storeSignature(body));
        route("GET", "/api/mensaje_visto/([^/]+)", apiBasic, (m, body) -> messageSeen(m.group(1)));
        // Identity verification (its service's stand-in, IdentityServer: REST on 127.0.0.2, socket.io on 127.0.0.3)
        identity = IdentityServer.start(port, data);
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
        String text = Files.readString(path, StandardCharsets.UTF_8).replace("${SERVER_PORT}", String.valueOf(port));
        return new BackendServer(port, JsonParser.parseString(text).getAsJsonObject());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        identity.stop();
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
                    String found = line.substring(name.length() + 1).trim();
                    return found.contains("${SERVER_PORT}") ? found.replace("${SERVER_PORT}", setting("SERVER_PORT")) : found;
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
        Path image = Path.of("stubs/server/img").resolve(exchange.getRequestURI().getPath().replaceFirst("^/img/", ""));
        if (exchange.getRequestURI().getPath().matches("/img/[\\w-]+\\.png") && Files.isRegularFile(image)) {
            byte[] png = Files.readAllBytes(image);
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png);
            }
            return;
        }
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
                authorization = exchange.getRequestHeaders().getFirst("Authorization");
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
            if (element.isJsonArray()) {
                // a list body (v1/centro) is handed on under "items"
                JsonObject wrapper = new JsonObject();
                wrapper.add("items", element);
                return wrapper;
            }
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
    private Reply secureLogin(Set<String> tokens) {
        String token = UUID.randomUUID().toString();
        tokens.add(token);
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
        order.add("config", configWithOffer(client, loan));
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
        reply.add("referencias", referencesOf(loan));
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

    /**
     * AmortizationResponse: the loan's weekly schedule. Each week asks for the weekly amount (the
     * last one what is left); the payments made cover the weeks in order, so a week is paid when
     * the paid sum reaches its end, and its remainder is what the paid sum leaves of it.
     */
    private Reply amortization(String solicitud) {
        JsonObject loan = loan(solicitud);
        if (loan == null) {
            return new Reply(404, status(false, "No existe la solicitud " + solicitud));
        }
        int total = loan.get("monto_total").getAsInt();
        int weeks = loan.get("total_de_semanas").getAsInt();
        int weekly = (total + weeks - 1) / weeks;
        int paid = paidSum(loan);
        LocalDate start = LocalDate.parse(string(loan, "fecha_alta"));
        JsonArray schedule = new JsonArray();
        for (int week = 1; week <= weeks; week++) {
            int before = Math.min(total, (week - 1) * weekly);
            int amount = Math.min(total, week * weekly) - before;
            int covered = Math.max(0, Math.min(amount, paid - before));
            JsonObject entry = new JsonObject();
            entry.addProperty("id_empresa", loan.getAsJsonObject("config").get("empresa").getAsInt());
            entry.addProperty("ta_amortizacion_total", String.valueOf(amount));
            entry.addProperty("ta_fecha_amortizacion", start.plusWeeks(week).toString());
            entry.addProperty("ta_numero_pago", String.valueOf(week));
            entry.addProperty("ta_pago_realizado", covered == amount ? 1 : 0);
            entry.addProperty("ta_pago_restante", String.valueOf(amount - covered));
            schedule.add(entry);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.add("amortization", schedule);
        return new Reply(200, reply);
    }

    private static int paidSum(JsonObject loan) {
        int paid = 0;
        for (JsonElement payment : loan.getAsJsonArray("pagos")) {
            paid += payment.getAsJsonObject().get("monto").getAsInt();
        }
        return paid;
    }

    /** ReceiptsResponse: one receipt per payment of the loan (the app reads them under "amortization"). */
    private Reply receipts(String solicitud) {
        JsonObject loan = loan(solicitud);
        if (loan == null) {
            return new Reply(404, status(false, "No existe la solicitud " + solicitud));
        }
        JsonArray receipts = new JsonArray();
        for (JsonElement element : loan.getAsJsonArray("pagos")) {
            JsonObject payment = element.getAsJsonObject();
            JsonObject receipt = new JsonObject();
            receipt.addProperty("fecha", string(payment, "fecha"));
            receipt.addProperty("forma_pago", string(payment, "forma_pago"));
            receipt.addProperty("monto_pagado", String.valueOf(payment.get("monto").getAsInt()));
            receipt.addProperty("recibo_pago", string(payment, "folio"));
            receipt.addProperty("solicitud", solicitud);
            receipt.addProperty("sucursal", string(payment, "sucursal"));
            receipts.add(receipt);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.add("amortization", receipts);
        return new Reply(200, reply);
    }

    /** SucursalesResponse: the branches of the data file that belong to the given company. */
    private Reply branches(int empresa) {
        JsonArray branches = new JsonArray();
        for (JsonElement branch : data.getAsJsonArray("sucursales")) {
            if (branch.getAsJsonObject().get("empresa").getAsInt() == empresa) {
                branches.add(branch);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("success", !branches.isEmpty());
        reply.add("sucursales", branches);
        return new Reply(200, reply);
    }

    /**
     * ErrorResponse of registrar_usuario: the client is found by CURP (an unknown, well-formed CURP
     * becomes a new client); the phone (10 digits) and the email must not belong to another client;
     * they become the client's contact data.
     */
    private Reply register(JsonObject body) {
        String curp = string(body, "curp");
        String phone = string(body, "telefono");
        String email = string(body, "correo");
        if (!phone.matches("\\d{10}")) {
            return new Reply(200, status(false, "El número celular debe tener 10 dígitos"));
        }
        JsonObject client = null;
        for (JsonElement element : data.getAsJsonArray("clients")) {
            JsonObject candidate = element.getAsJsonObject();
            if (curp.equalsIgnoreCase(string(candidate, "curp"))) {
                client = candidate;
            } else if (phone.equals(string(candidate, "telefono"))
                    || !email.isEmpty() && email.equalsIgnoreCase(string(candidate, "email"))) {
                return new Reply(200, status(false, "El correo o número celular ya está registrado"));
            }
        }
        if (client == null && !curp.toUpperCase().matches("[A-Z]{4}\\d{6}[HM][A-Z]{5}[A-Z0-9]\\d")) {
            return new Reply(200, status(false, "La CURP " + curp + " no es válida"));
        }
        if (client == null) {
            // A CURP that the stand-in does not know yet registers a new client, with no loan
            client = newClient(curp);
        }
        client.addProperty("telefono", phone);
        if (!email.isEmpty()) {
            client.addProperty("email", email);
        }
        devices.put(string(client, "cve_solicitud"), body);
        return new Reply(200, status(true, "Registro exitoso"));
    }

    /**
     * NumeroNuevoResponse of numero_nuevo: issues a 4-digit SMS code (the length of the app's code
     * view) for the new number, as the app sends it ("+52" and 10 digits), and the device (the
     * stand-in "sends" it to its console; smsCode gives it to tests). Each request (tipo_intento 1,
     * or 2 for a resend) and each wrong code counts an attempt of the solicitud; once three were
     * made, the answer is the app's limit message with limitReached.
     */
    private Reply newNumber(JsonObject body) {
        String solicitud = string(body, "folio_solicitud");
        String number = string(body, "numero_nuevo");
        if (loan(solicitud) == null) {
            return new Reply(404, status(false, "No existe la solicitud " + solicitud));
        }
        JsonObject reply;
        if (smsAttempts.getOrDefault(solicitud, 0) >= 3) {
            reply = status(false, "El número de intentos y reenvíos pasó el límite");
            reply.addProperty("limitReached", true);
            return new Reply(200, reply);
        }
        smsAttempts.merge(solicitud, 1, Integer::sum);
        if (!number.matches("(\\+52)?\\d{10}")) {
            reply = status(false, "El número celular debe tener 10 dígitos");
        } else {
            String code = String.format("%04d", random.nextInt(10_000));
            smsCodes.put(number, code);
            smsDevices.put(number, string(body, "id_android"));
            System.out.println("SMS a " + number + ": tu código de verificación es " + code);
            reply = status(true, "Te enviamos un código por SMS al " + number);
        }
        reply.addProperty("limitReached", false);
        return new Reply(200, reply);
    }

    /** The SMS code last issued for the number and not yet confirmed, or null. */
    public synchronized String smsCode(String number) {
        return smsCodes.get(number);
    }

    /**
     * ConfirmarSmsResponse of confirmar_sms: the code must be the one issued for the number to the
     * same device; then the number (its 10 digits) becomes the phone of the solicitud's client and
     * the SIM-change lock of the loan is released. A wrong code counts an attempt.
     */
    private Reply confirmSms(JsonObject body) {
        String number = string(body, "telefono");
        String code = smsCodes.get(number);
        if (code == null || !string(body, "id_android").equals(smsDevices.get(number))) {
            return new Reply(200, status(false, "No se envió un código a ese número desde este equipo"));
        }
        if (!code.equals(string(body, "codigo_validacion"))) {
            smsAttempts.merge(string(body, "solicitud"), 1, Integer::sum);
            return new Reply(200, status(false, "El código no es válido"));
        }
        smsCodes.remove(number);
        smsDevices.remove(number);
        JsonObject client = clientOf(string(body, "solicitud"));
        if (client != null) {
            client.addProperty("telefono", number.substring(number.length() - 10));
            loanOf(client, string(body, "solicitud")).getAsJsonObject("config").addProperty("bloqueo_cambio_sim", 0);
            smsAttempts.remove(string(body, "solicitud"));
        }
        return new Reply(200, status(true, "Número confirmado"));
    }

    /** SimStatusResponse of actualizar_sim_status: keeps the SIM status per solicitud. */
    private Reply updateSimStatus(JsonObject body) {
        String solicitud = string(body, "solicitud");
        if (loan(solicitud) == null) {
            return new Reply(404, status(false, "No existe la solicitud " + solicitud));
        }
        int estatus = body.has("estatus_sim") ? body.get("estatus_sim").getAsInt() : 0;
        Integer before = simStatus.put(solicitud, estatus);
        return new Reply(200, status(true, before != null && before == estatus
                ? "El estatus de SIM ya era " + estatus : "Estatus de SIM actualizado a " + estatus));
    }

    /** The loans that a loyalty key names: a solicitud, else every loan of the client of that cve_cliente. */
    private JsonArray loansOfKey(String key) {
        JsonArray loans = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("clients")) {
            JsonObject client = element.getAsJsonObject();
            for (JsonElement loan : client.getAsJsonArray("loans")) {
                if (key.equals(string(loan.getAsJsonObject(), "cve_solicitud")) || key.equals(string(client, "cve_cliente"))) {
                    loans.add(loan);
                }
            }
        }
        return loans;
    }

    /** The campaigns of the data file for the loan's company. */
    private JsonArray campaignsOf(JsonObject loan) {
        int empresa = loan.getAsJsonObject("config").get("empresa").getAsInt();
        JsonArray campaigns = new JsonArray();
        for (JsonElement campaign : data.getAsJsonArray("campaigns")) {
            if (campaign.getAsJsonObject().get("empresa").getAsInt() == empresa) {
                campaigns.add(campaign);
            }
        }
        return campaigns;
    }

    private static JsonObject wrapper(int status, String message, JsonElement content) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("message", message);
        reply.add("content", content);
        return reply;
    }

    /** ResponseWrapper<List<Campaign>> of v1/centro: the campaigns of each loan that the list's sl keys name. */
    private Reply campaigns(JsonObject body) {
        JsonArray result = new JsonArray();
        JsonArray items = body.has("items") ? body.getAsJsonArray("items") : new JsonArray();
        for (JsonElement item : items) {
            for (JsonElement loan : loansOfKey(string(item.getAsJsonObject(), "sl"))) {
                String solicitud = string(loan.getAsJsonObject(), "cve_solicitud");
                for (JsonElement campaign : campaignsOf(loan.getAsJsonObject())) {
                    JsonObject copy = campaign.getAsJsonObject().deepCopy();
                    copy.addProperty("cve_solicitud", solicitud);
                    copy.addProperty("cve_cliente", string(clientOf(solicitud), "cve_cliente"));
                    result.add(copy);
                }
            }
        }
        return new Reply(200, wrapper(200, result.isEmpty() ? "Sin campañas" : "Campañas", result));
    }

    /**
     * The tickets that the loan's payments earned in a campaign: payments at most 7 days apart are
     * consecutive, and each run of num_pagos_cons consecutive payments earns one ticket, dated on
     * its last payment; a ticket is active (estatus 1) while the campaign has not expired.
     */
    private static JsonArray earnedTickets(JsonObject loan, JsonObject campaign) {
        int needed = campaign.get("num_pagos_cons").getAsInt();
        boolean active = !LocalDate.now().isAfter(LocalDate.parse(string(campaign, "vencimiento_campania")));
        JsonArray tickets = new JsonArray();
        int streak = 0;
        LocalDate previous = null;
        for (JsonElement payment : loan.getAsJsonArray("pagos")) {
            LocalDate date = LocalDate.parse(string(payment.getAsJsonObject(), "fecha"));
            streak = previous != null && ChronoUnit.DAYS.between(previous, date) <= 7 ? streak + 1 : 1;
            previous = date;
            if (streak == needed) {
                JsonObject ticket = new JsonObject();
                ticket.addProperty("folio", string(campaign, "cve_campania") + "-" + string(loan, "cve_solicitud") + "-" + (tickets.size() + 1));
                ticket.addProperty("fecha_creacion", date.toString());
                ticket.addProperty("cve_campania", string(campaign, "cve_campania"));
                ticket.addProperty("nombre_campania", string(campaign, "nombre_campania"));
                ticket.addProperty("image_campania", string(campaign, "image_campania"));
                ticket.addProperty("descripcion_ticket", string(campaign, "descripcion_ticket"));
                ticket.addProperty("estatus", active ? 1 : 0);
                tickets.add(ticket);
                streak = 0;
            }
        }
        return tickets;
    }

    /**
     * ResponseWrapper of v1/ticket/list by tipo_consulta: 1 the tickets (List<Ticket>), 2 their
     * summary (num_activos, num_acumulados), 3 the movements (List<TicketMovimiento>).
     */
    private Reply tickets(JsonObject body) {
        int kind = body.has("tipo_consulta") ? body.get("tipo_consulta").getAsInt() : 1;
        JsonArray tickets = new JsonArray();
        for (JsonElement loan : loansOfKey(string(body, "cve_solicitud"))) {
            for (JsonElement campaign : campaignsOf(loan.getAsJsonObject())) {
                tickets.addAll(earnedTickets(loan.getAsJsonObject(), campaign.getAsJsonObject()));
            }
        }
        JsonArray content = new JsonArray();
        if (kind == 2) {
            int active = 0;
            for (JsonElement ticket : tickets) {
                active += ticket.getAsJsonObject().get("estatus").getAsInt() == 1 ? 1 : 0;
            }
            JsonObject summary = new JsonObject();
            summary.addProperty("num_activos", active);
            summary.addProperty("num_acumulados", tickets.size());
            content.add(summary);
        } else {
            for (int i = 0; i < tickets.size(); i++) {
                JsonObject ticket = tickets.get(i).getAsJsonObject();
                if (kind == 1) {
                    ticket.addProperty("ticket_id", i + 1);
                } else {
                    ticket.remove("estatus");
                    ticket.remove("image_campania");
                    ticket.remove("descripcion_ticket");
                }
                content.add(ticket);
            }
        }
        return new Reply(200, wrapper(200, "Tickets", content));
    }

    /**
     * TicketPercentageResponse of v1/payment/porcentaje: the progress of the loan's current run of
     * consecutive payments towards the next ticket of its first campaign.
     */
    private Reply percentage(String key) {
        JsonArray loans = loansOfKey(key);
        JsonArray campaigns = loans.isEmpty() ? new JsonArray() : campaignsOf(loans.get(0).getAsJsonObject());
        if (campaigns.isEmpty()) {
            JsonObject reply = new JsonObject();
            reply.addProperty("status", 404);
            reply.addProperty("mensaje", "Sin campaña para " + key);
            return new Reply(404, reply);
        }
        JsonObject loan = loans.get(0).getAsJsonObject();
        JsonObject campaign = campaigns.get(0).getAsJsonObject();
        int needed = campaign.get("num_pagos_cons").getAsInt();
        int streak = 0;
        LocalDate previous = null;
        for (JsonElement payment : loan.getAsJsonArray("pagos")) {
            LocalDate date = LocalDate.parse(string(payment.getAsJsonObject(), "fecha"));
            streak = previous != null && ChronoUnit.DAYS.between(previous, date) <= 7 ? streak + 1 : 1;
            previous = date;
            streak %= needed;
        }
        JsonObject progress = new JsonObject();
        progress.addProperty("nombre_campania", string(campaign, "nombre_campania"));
        progress.addProperty("descripcion_ticket", string(campaign, "descripcion_ticket"));
        progress.addProperty("cantidadLleva", streak);
        progress.addProperty("cantidadNecesita", needed);
        progress.addProperty("porcentaje", streak * 100 / needed);
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 200);
        reply.addProperty("mensaje", "Avance de pagos consecutivos");
        reply.add("data", progress);
        return new Reply(200, reply);
    }

    // Loan request

    /**
     * The client's loan offer while it is in force (its fecha_vigencia not past), or null. Its state
     * is kept on it: "direccion" once the address is stored, "firma" (with the payout account) once
     * the contract is signed, "dispersado" once the money is sent, "visto" once the client saw it.
     */
    private static JsonObject offerOf(JsonObject client) {
        JsonObject offer = client == null || !client.has("oferta") ? null : client.getAsJsonObject("oferta");
        if (offer == null || LocalDate.now().isAfter(LocalDate.parse(string(offer, "fecha_vigencia")))) {
            return null;
        }
        return offer;
    }

    /** The client whose offer is for the given solicitud, or null. */
    private JsonObject clientOfOffer(String solicitud) {
        for (JsonElement element : data.getAsJsonArray("clients")) {
            JsonObject offer = offerOf(element.getAsJsonObject());
            if (offer != null && !solicitud.isEmpty() && solicitud.equals(string(offer, "cve_solicitud"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The loan's config for the home, with estatus_prestamo from the client's offer: 2 while it is
     * offered (the home's loan button), 3 once signed (waiting), 4 once sent and not yet seen.
     */
    private static JsonElement configWithOffer(JsonObject client, JsonObject loan) {
        JsonObject offer = offerOf(client);
        if (offer == null || offer.has("visto")) {
            return loan.get("config");
        }
        JsonObject config = loan.getAsJsonObject("config").deepCopy();
        config.addProperty("estatus_prestamo", offer.has("dispersado") ? 4 : offer.has("firma") ? 3 : 2);
        return config;
    }

    /** The offer as LoanResponse.datosPrestamo: amounts from cantidad, plazo and tasa. */
    private Reply loanOffer(String solicitud) {
        JsonObject client = clientOf(solicitud);
        JsonObject offer = offerOf(client);
        if (offer == null || offer.has("firma")) {
            return new Reply(200, status(false, "No tienes un préstamo disponible por ahora"));
        }
        double amount = offer.get("cantidad").getAsDouble();
        int weeks = offer.get("plazo").getAsInt();
        double total = Math.round(amount * (1 + offer.get("tasa").getAsDouble()) * 100) / 100.0;
        double weekly = Math.ceil(total / weeks * 100) / 100.0;
        JsonObject details = new JsonObject();
        details.addProperty("cve_solicitud", string(offer, "cve_solicitud"));
        details.addProperty("cve_cliente", string(client, "cve_cliente"));
        details.addProperty("cve_contrato", string(client, "cve_contrato"));
        details.addProperty("correo", string(client, "email"));
        details.addProperty("cantidad", amount);
        details.addProperty("plazo", weeks);
        details.addProperty("pago_semanal", weekly);
        details.addProperty("pago_semanal_capital", Math.ceil(amount / weeks * 100) / 100.0);
        details.addProperty("total_a_pagar", total);
        details.addProperty("fecha_vigencia", string(offer, "fecha_vigencia"));
        details.addProperty("fecha_aceptacion", LocalDate.now().toString());
        details.addProperty("mati", offer.get("mati").getAsInt());
        JsonObject reply = status(true, "Préstamo disponible");
        reply.add("datosPrestamo", details);
        return new Reply(200, reply);
    }

    /**
     * MatiStatusResponse of ConsultarSLMati (ConsultaInfoSlMati): the verification that the offer of
     * the client with that correo holds ("verificacion": OK, reviewNeeded or rejected; none yet:
     * pending). OK carries the client's verification id as the JSON the app keeps (ClientHolder).
     */
    private Reply verificationStatus(JsonObject body) {
        String email = string(body, "correo");
        JsonObject found = null;
        for (JsonElement element : data.getAsJsonArray("clients")) {
            if (!email.isEmpty() && email.equalsIgnoreCase(string(element.getAsJsonObject(), "email"))) {
                found = element.getAsJsonObject();
            }
        }
        JsonObject offer = offerOf(found);
        JsonObject answer = new JsonObject();
        if (offer == null) {
            answer.addProperty("status", "rejected");
            answer.addProperty("mensaje", "No hay una solicitud de préstamo para " + email);
        } else {
            String state = offer.has("verificacion") ? string(offer, "verificacion") : "pending";
            answer.addProperty("status", state);
            JsonObject identity = new JsonObject();
            identity.addProperty("idMati", string(offer, "cve_solicitud") + "-" + string(found, "cve_cliente"));
            JsonObject holder = new JsonObject();
            holder.add("Cliente", identity);
            answer.addProperty("mensaje", state.equals("OK") ? holder.toString() : "Verificación " + state);
        }
        JsonObject reply = new JsonObject();
        reply.add("respuesta", answer);
        return new Reply(200, reply);
    }

    /** ObtenerDireccionResponse: the client's personal data and address on record (or as stored). */
    private Reply storedAddress(String solicitud) {
        JsonObject client = clientOf(solicitud);
        if (client == null) {
            client = clientOfOffer(solicitud);
        }
        if (client == null || !client.has("domicilio")) {
            return new Reply(200, status(false, "No hay un domicilio para la solicitud " + solicitud));
        }
        JsonObject address = client.getAsJsonObject("domicilio").deepCopy();
        String[] names = string(client, "nombre").split(" ");
        address.addProperty("primer_nombre", names[0]);
        address.addProperty("apellido_paterno", names.length > 1 ? names[names.length - 2] : "");
        address.addProperty("apellido_materno", names.length > 2 ? names[names.length - 1] : "");
        address.addProperty("telefono_celular", string(client, "telefono"));
        address.addProperty("curp", string(client, "curp"));
        address.addProperty("genero", string(client, "genero"));
        address.addProperty("fecha_nacimiento", string(client, "fecha_nacimiento"));
        JsonObject reply = status(true, "Domicilio");
        reply.add("datos", address);
        return new Reply(200, reply);
    }

    /**
     * One level of the address catalogue as {success, data:[{key: name}]}: the estados; the
     * municipios of an estado; the ciudades of a municipio; the tipos or the asentamientos of a
     * ciudad (distinct, in the catalogue's order).
     */
    private Reply addressLevel(String estado, String municipio, String ciudad, String key) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("direcciones")) {
            JsonObject state = e.getAsJsonObject();
            if (estado == null && municipio == null && ciudad == null) {
                names.add(string(state, "estado"));
                continue;
            }
            for (JsonElement m : state.getAsJsonArray("municipios")) {
                JsonObject town = m.getAsJsonObject();
                if (estado != null) {
                    if (estado.equals(string(state, "estado"))) {
                        names.add(string(town, "municipio"));
                    }
                    continue;
                }
                for (JsonElement c : town.getAsJsonArray("ciudades")) {
                    JsonObject city = c.getAsJsonObject();
                    if (municipio != null) {
                        if (municipio.equals(string(town, "municipio"))) {
                            names.add(string(city, "ciudad"));
                        }
                        continue;
                    }
                    if (ciudad.equals(string(city, "ciudad"))) {
                        for (JsonElement a : city.getAsJsonArray("asentamientos")) {
                            String name = string(a.getAsJsonObject(), key);
                            if (!names.contains(name)) {
                                names.add(name);
                            }
                        }
                    }
                }
            }
        }
        JsonArray list = new JsonArray();
        for (String name : names) {
            JsonObject item = new JsonObject();
            item.addProperty(key.equals("tipo") ? "asentamiento" : key, name);
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("success", !list.isEmpty());
        reply.add("data", list);
        return new Reply(200, reply);
    }

    /** The catalogue's settlement with that name in that ciudad, municipio and estado, or null. */
    private JsonObject settlement(String estado, String municipio, String ciudad, String asentamiento) {
        for (JsonElement e : data.getAsJsonArray("direcciones")) {
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("municipios")) {
                for (JsonElement c : m.getAsJsonObject().getAsJsonArray("ciudades")) {
                    for (JsonElement a : c.getAsJsonObject().getAsJsonArray("asentamientos")) {
                        if (estado.equals(string(e.getAsJsonObject(), "estado")) && municipio.equals(string(m.getAsJsonObject(), "municipio"))
                                && ciudad.equals(string(c.getAsJsonObject(), "ciudad")) && asentamiento.equals(string(a.getAsJsonObject(), "asentamiento"))) {
                            return a.getAsJsonObject();
                        }
                    }
                }
            }
        }
        return null;
    }

    /** StatusResponse of codigo_postal/{cp}: success when the catalogue holds that postal code. */
    private Reply postalCode(String cp) {
        for (JsonElement e : data.getAsJsonArray("direcciones")) {
            if (e.toString().contains("\"cp\":\"" + cp + "\"")) {
                return new Reply(200, status(true, "Código postal válido"));
            }
        }
        return new Reply(200, status(false, "El código postal " + cp + " no existe"));
    }

    /**
     * StatusResponse of guardar_direccion (CustomerRecord): the solicitud must be an offer in force,
     * the phone 10 digits, and the settlement one of the catalogue with that postal code; the
     * record is kept on the offer as its "direccion".
     */
    private Reply storeAddress(JsonObject body) {
        JsonObject client = clientOfOffer(string(body, "cve_solicitud"));
        if (client == null) {
            return new Reply(200, status(false, "No existe la solicitud " + string(body, "cve_solicitud")));
        }
        if (!string(body, "telefono").matches("\\d{10}")) {
            return new Reply(200, status(false, "El número celular debe tener 10 dígitos"));
        }
        JsonObject place = settlement(string(body, "estado"), string(body, "municipio"), string(body, "ciudad"), string(body, "asentamiento"));
        if (place == null || !string(place, "cp").equals(string(body, "cp"))) {
            return new Reply(200, status(false, "El domicilio no corresponde al código postal " + string(body, "cp")));
        }
        client.getAsJsonObject("oferta").add("direccion", body);
        return new Reply(200, status(true, "Domicilio guardado"));
    }

    /** The payout methods of the data file for that channel and company. */
    private JsonArray methodsOf(int channel, int empresa) {
        JsonArray methods = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("medios_dispersion")) {
            JsonObject method = element.getAsJsonObject();
            if (method.get("canal").getAsInt() == channel && method.get("empresa").getAsInt() == empresa) {
                methods.add(method);
            }
        }
        return methods;
    }

    /** MediosResponse of medios/{canal}/{empresa}. */
    private Reply payoutMethods(int channel, int empresa) {
        JsonArray methods = methodsOf(channel, empresa);
        JsonObject reply = new JsonObject();
        reply.addProperty("success", !methods.isEmpty());
        reply.add("medios", methods);
        return new Reply(200, reply);
    }

    /** BancosResponse of obtener_bancos. */
    private Reply banks() {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.add("bancos", data.get("bancos"));
        return new Reply(200, reply);
    }

    /** The CLABE's control digit: weights 3, 7, 1 over its first 17 digits. */
    static int clabeControl(String clabe) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (clabe.charAt(i) - '0') * new int[]{3, 7, 1}[i % 3] % 10;
        }
        return (10 - sum % 10) % 10;
    }

    /**
     * StatusResponse of guardar_firma (ApplicationForm): the offer in force, with its address
     * stored, of the client with that correo; a payout method of the company (canal 3) with its
     * number of digits; a bank of the list; a CLABE with the bank's code and a right control digit;
     * the signature a base64 PNG. The signature and account are kept on the offer ("firma").
     */
    private Reply storeSignature(JsonObject body) {
        JsonObject client = clientOfOffer(string(body, "cve_solicitud"));
        if (client == null || !string(client, "email").equalsIgnoreCase(string(body, "correo"))) {
            return new Reply(200, status(false, "No existe la solicitud " + string(body, "cve_solicitud")));
        }
        JsonObject offer = client.getAsJsonObject("oferta");
        if (!offer.has("direccion")) {
            return new Reply(200, status(false, "Falta confirmar el domicilio"));
        }
        int empresa = loanOf(client, string(client, "cve_solicitud")).getAsJsonObject("config").get("empresa").getAsInt();
        int medio = body.has("id_medio") ? body.get("id_medio").getAsInt() : 0;
        JsonObject method = null;
        for (JsonElement element : methodsOf(3, empresa)) {
            if (element.getAsJsonObject().get("id_tipo_dispersion").getAsInt() == medio) {
                method = element.getAsJsonObject();
            }
        }
        String account = string(body, "clabe").replaceAll("[ -]", "");
        if (method == null || !account.matches("\\d{" + method.get("no_digitos").getAsInt() + "}")) {
            return new Reply(200, status(false, "La cuenta no corresponde al medio de dispersión"));
        }
        JsonObject bank = null;
        for (JsonElement element : data.getAsJsonArray("bancos")) {
            if (body.has("id_banco") && element.getAsJsonObject().get("id_banco").getAsInt() == body.get("id_banco").getAsInt()) {
                bank = element.getAsJsonObject();
            }
        }
        if (bank == null) {
            return new Reply(200, status(false, "Selecciona un banco"));
        }
        if (medio == 1 && (!account.startsWith(string(bank, "cve_banco")) || clabeControl(account) != account.charAt(17) - '0')) {
            return new Reply(200, status(false, "La CLABE no es válida para " + string(bank, "banco")));
        }
        byte[] png;
        try {
            png = Base64.getMimeDecoder().decode(string(body, "firma"));
        } catch (IllegalArgumentException e) {
            png = new byte[0];
        }
        if (png.length < 8 || png[0] != (byte) 0x89 || png[1] != 'P' || png[2] != 'N' || png[3] != 'G') {
            return new Reply(200, status(false, "La firma no es una imagen"));
        }
        JsonObject signature = new JsonObject();
        signature.addProperty("id_medio", medio);
        signature.addProperty("id_banco", bank.get("id_banco").getAsInt());
        signature.addProperty("clabe", account);
        signature.addProperty("firma", string(body, "firma"));
        offer.add("firma", signature);
        return new Reply(200, status(true, "Firma guardada"));
    }

    /** The back office sends the money of a signed offer (the home then shows it ready). */
    public synchronized boolean disburse(String solicitud) {
        JsonObject client = clientOfOffer(solicitud);
        if (client == null || !client.getAsJsonObject("oferta").has("firma")) {
            return false;
        }
        client.getAsJsonObject("oferta").addProperty("dispersado", LocalDate.now().toString());
        return true;
    }

    /** The state the client's offer holds (its "direccion", "firma", ...), for tests; or null. */
    public synchronized JsonObject offer(String email) {
        for (JsonElement element : data.getAsJsonArray("clients")) {
            if (email.equalsIgnoreCase(string(element.getAsJsonObject(), "email")) && element.getAsJsonObject().has("oferta")) {
                return element.getAsJsonObject().getAsJsonObject("oferta").deepCopy();
            }
        }
        return null;
    }

    /** StatusResponse of mensaje_visto/{sl}: the client saw that the money was sent. */
    private Reply messageSeen(String solicitud) {
        JsonObject offer = offerOf(clientOf(solicitud));
        if (offer == null || !offer.has("dispersado")) {
            return new Reply(200, status(false, "No hay un préstamo dispersado para " + solicitud));
        }
        offer.addProperty("visto", LocalDate.now().toString());
        return new Reply(200, status(true, "Mensaje visto"));
    }

    // Client-data update (ActualizarClienteApi) and recovery by CURP
    private final Set<String> updateTokens = new HashSet<>();
    /** Per CURP: the code issued by solicitar_sms, the phone it went to, and the requests counted. */
    private final Map<String, String[]> updateCodes = new LinkedHashMap<>();
    private final Map<String, Integer> updateAttempts = new LinkedHashMap<>();
    /** The SMS texts "sent" by the stand-in, by phone (the last one of each). */
    private final Map<String, String> sentSms = new LinkedHashMap<>();
    private static final int UPDATE_MAX_ATTEMPTS = 3;

    /** A new client of registrar_usuario: the next id, the CURP, no loan yet. */
    private JsonObject newClient(String curp) {
        long id = 0;
        for (JsonElement element : data.getAsJsonArray("clients")) {
            id = Math.max(id, element.getAsJsonObject().get("id").getAsLong());
        }
        JsonObject client = new JsonObject();
        client.addProperty("id", id + 1);
        client.addProperty("nombre", "");
        client.addProperty("curp", curp.toUpperCase());
        client.add("loans", new JsonArray());
        data.getAsJsonArray("clients").add(client);
        return client;
    }

    /** The client whose CURP this is, or null. */
    private JsonObject clientOfCurp(String curp) {
        for (JsonElement element : data.getAsJsonArray("clients")) {
            if (!curp.isEmpty() && curp.equalsIgnoreCase(string(element.getAsJsonObject(), "curp"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** "Sends" an SMS: the stand-in prints it on its console and keeps the last one per phone. */
    private void sendSms(String phone, String text) {
        sentSms.put(phone, text);
        System.out.println("SMS a " + phone + ": " + text);
    }

    /** The last SMS text that the stand-in sent to the phone, or null (what the phone's SMS app gets). */
    public synchronized String sentSms(String phone) {
        return sentSms.get(phone);
    }

    /** TokenActualizarClienteResponse of token: a new bearer token for the client-update calls. */
    private Reply updateToken() {
        String token = UUID.randomUUID().toString();
        updateTokens.add(token);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "success");
        reply.addProperty("message", "Token generado");
        reply.add("data", data);
        return new Reply(200, reply);
    }

    /**
     * ValidarSmsResponse of solicitar_sms: the client is found by the CURP that the app sends in
     * smsResponse; a 6-digit code goes by SMS to celular (10 digits) and comes back in data.pin, with
     * the requests counted. Past UPDATE_MAX_ATTEMPTS requests no code is issued (pin "").
     */
    private Reply requestUpdateSms(JsonObject body) {
        String curp = string(body, "smsResponse");
        String phone = string(body, "celular");
        JsonObject reply = new JsonObject();
        if (clientOfCurp(curp) == null || !phone.matches("\\d{10}")) {
            reply.addProperty("status", "error");
            reply.addProperty("message", clientOfCurp(curp) == null
                    ? "No hay un cliente con la CURP " + curp : "El número celular debe tener 10 dígitos");
            return new Reply(200, reply);
        }
        int requests = updateAttempts.merge(curp.toUpperCase(), 1, Integer::sum);
        JsonObject data = new JsonObject();
        String code = "";
        if (requests <= UPDATE_MAX_ATTEMPTS) {
            code = String.format("%06d", random.nextInt(1_000_000));
            updateCodes.put(curp.toUpperCase(), new String[] {code, phone, string(body, "deviceId")});
            sendSms(phone, code + " es tu código para actualizar tus datos");
        } else {
            updateCodes.remove(curp.toUpperCase());
        }
        data.addProperty("pin", code);
        data.addProperty("hash", code.isEmpty() ? "" : Integer.toHexString((curp.toUpperCase() + code).hashCode()));
        data.addProperty("intentos", Math.min(requests, UPDATE_MAX_ATTEMPTS));
        data.addProperty("max_intentos", UPDATE_MAX_ATTEMPTS);
        data.addProperty("vigencia", java.time.LocalDateTime.now().plusMinutes(10).withNano(0).toString());
        reply.addProperty("status", "success");
        reply.addProperty("message", code.isEmpty() ? "Alcanzaste el límite de intentos" : "Te enviamos un código por SMS al " + phone);
        reply.add("data", data);
        return new Reply(200, reply);
    }

    /**
     * ActualizarClienteResponse of actualizar_cliente. The app sends the CURP in numeroCliente, the
     * phone in idDomicilio and the email in comprobanteDomicilio64. The phone must be the one that
     * the code of the client's last solicitar_sms went to; the code is then spent, and the phone
     * and email become the client's, who counts as contacted.
     */
    private Reply updateClient(JsonObject body) {
        String curp = string(body, "numeroCliente");
        String phone = string(body, "idDomicilio");
        String email = string(body, "comprobanteDomicilio64");
        JsonObject client = clientOfCurp(curp);
        String[] issued = updateCodes.get(curp.toUpperCase());
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "error");
        if (client == null) {
            reply.addProperty("message", "No hay un cliente con la CURP " + curp);
        } else if (issued == null || !issued[1].equals(phone)) {
            reply.addProperty("message", "No se envió un código de verificación a " + phone);
        } else if (!email.contains("@")) {
            reply.addProperty("message", "El correo electrónico no es válido");
        } else {
            updateCodes.remove(curp.toUpperCase());
            updateAttempts.remove(curp.toUpperCase());
            client.addProperty("telefono", phone);
            client.addProperty("email", email);
            client.addProperty("fg_contactado", 1);
            reply.addProperty("status", "success");
            reply.addProperty("message", "Datos actualizados");
        }
        return new Reply(200, reply);
    }


    // Geolocation reports
    private final Set<String> geolocationTokens = new HashSet<>();

    /** BaseResponse<String> of geolocation/login: data is a new bearer token of the geolocation API. */
    private Reply geolocationLogin() {
        String token = UUID.randomUUID().toString();
        geolocationTokens.add(token);
        return new Reply(200, envelope(true, "Sesión iniciada", new com.google.gson.JsonPrimitive(token)));
    }

    /** {code, status, message, data}, the shape of BaseResponse. */
    private static JsonObject envelope(boolean ok, String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", ok ? 200 : 404);
        reply.addProperty("status", ok);
        reply.addProperty("message", message);
        reply.add("data", data);
        return reply;
    }

    /** The client whose email or phone the app sends as "email" (the login's user), or null. */
    private JsonObject clientOfLogin(String user) {
        for (JsonElement element : data.getAsJsonArray("clients")) {
            JsonObject client = element.getAsJsonObject();
            if (!user.isEmpty() && (user.equalsIgnoreCase(string(client, "email")) || user.equals(string(client, "telefono")))) {
                return client;
            }
        }
        return null;
    }

    /**
     * BaseResponse<GeolocationConfig> of dias_restantes: reporting lasts GEO_DIAS days from the
     * first request of the client's device (kept in the client's "geolocalizacion"), one location
     * every GEO_INTERVALO minutes.
     */
    private Reply remainingDays(JsonObject body) {
        JsonObject client = clientOfLogin(string(body, "email"));
        if (client == null) {
            return new Reply(404, envelope(false, "No hay un cliente " + string(body, "email"), com.google.gson.JsonNull.INSTANCE));
        }
        JsonObject devices = client.has("geolocalizacion") ? client.getAsJsonObject("geolocalizacion") : new JsonObject();
        client.add("geolocalizacion", devices);
        String device = string(body, "device_id");
        if (!devices.has(device)) {
            devices.addProperty(device, java.time.LocalDate.now().toString());
        }
        long since = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(devices.get(device).getAsString()), java.time.LocalDate.now());
        JsonObject config = new JsonObject();
        config.addProperty("dias_restantes", Math.max(0, Integer.parseInt(setting("GEO_DIAS")) - since));
        config.addProperty("intervalo_minutos", Integer.parseInt(setting("GEO_INTERVALO")));
        return new Reply(200, envelope(true, "Configuración de ubicación", config));
    }

    /** BaseResponse<LocationResponse> of ubicacion: the location is kept in the client's "ubicaciones". */
    private Reply storeLocation(JsonObject body) {
        JsonObject client = clientOfLogin(string(body, "email"));
        if (client == null || !body.has("latitud") || !body.has("longitud")) {
            return new Reply(400, envelope(false, "Ubicación no válida", com.google.gson.JsonNull.INSTANCE));
        }
        JsonObject location = new JsonObject();
        location.addProperty("device_id", string(body, "device_id"));
        location.addProperty("latitud", body.get("latitud").getAsDouble());
        location.addProperty("longitud", body.get("longitud").getAsDouble());
        location.addProperty("fecha", java.time.LocalDateTime.now().withNano(0).toString());
        if (!client.has("ubicaciones")) {
            client.add("ubicaciones", new com.google.gson.JsonArray());
        }
        client.getAsJsonArray("ubicaciones").add(location);
        return new Reply(200, envelope(true, "Ubicación registrada", GSON.toJsonTree(status(true, "Ubicación registrada"))));
    }

    /** The locations that the client's devices reported, for tests. */
    public synchronized com.google.gson.JsonArray locations(String email) {
        JsonObject client = clientOfLogin(email);
        return client != null && client.has("ubicaciones") ? client.getAsJsonArray("ubicaciones").deepCopy() : new com.google.gson.JsonArray();
    }

    /** ApiResponse of games/track/{company}: the game played is kept in the client's "juegos". */
    private Reply trackGame(String company, JsonObject body) {
        JsonObject client = clientOf(string(body, "sl"));
        JsonObject reply = new JsonObject();
        if (client == null || string(body, "game_name").isEmpty()) {
            reply.addProperty("code", 404);
            reply.addProperty("status", 0);
            reply.addProperty("content", "No hay una solicitud " + string(body, "sl"));
            return new Reply(404, reply);
        }
        JsonObject played = body.deepCopy();
        played.addProperty("empresa", company);
        played.addProperty("fecha", java.time.LocalDateTime.now().withNano(0).toString());
        if (!client.has("juegos")) {
            client.add("juegos", new com.google.gson.JsonArray());
        }
        client.getAsJsonArray("juegos").add(played);
        reply.addProperty("code", 200);
        reply.addProperty("status", 1);
        reply.addProperty("content", "Juego registrado");
        return new Reply(200, reply);
    }

    /** The games that the client's loan tracked, for tests. */
    public synchronized com.google.gson.JsonArray games(String solicitud) {
        JsonObject client = clientOf(solicitud);
        return client != null && client.has("juegos") ? client.getAsJsonArray("juegos").deepCopy() : new com.google.gson.JsonArray();
    }
    /**
     * RestoreAccountResponse of recuperar: for a known CURP the stand-in "sends" the client's
     * registered email and phone by SMS to that phone, and answers it (masked) in datos; an unknown
     * CURP gets success false.
     */
    private Reply recoverAccount(JsonObject body) {
        JsonObject client = clientOfCurp(string(body, "curp"));
        if (client == null || string(client, "telefono").isEmpty()) {
            return new Reply(200, status(false, "No encontramos una cuenta con la CURP " + string(body, "curp")));
        }
        String phone = string(client, "telefono");
        sendSms(phone, "Tu cuenta: correo " + string(client, "email") + ", celular " + phone);
        JsonObject datos = new JsonObject();
        datos.addProperty("telefono_celular", "******" + phone.substring(phone.length() - 4));
        JsonObject reply = status(true, "Te enviamos tus datos de acceso por SMS");
        reply.add("datos", datos);
        return new Reply(200, reply);
    }

    // SIM change

    /** The SIM status that actualizar_sim_status last stored for the solicitud, or -1. */
    public synchronized int simStatus(String solicitud) {
        return simStatus.getOrDefault(solicitud, -1);
    }

    // Payments

    private final Set<String> codiTokens = new HashSet<>();
    private final Map<String, JsonObject> codiCharges = new LinkedHashMap<>();

    /**
     * The stores that take a reference: the key of payments_options (also the plataforma of the
     * data file's references), the app's method name (PaymentMethod) and the store's prefix.
     */
    private static final String[][] PLATFORMS = {{"oxxo", "OXXO", "93"}, {"telecomm", "TELECOMM", "71"},
            {"willys", "WILLYS", "55"}, {"otras_tiendas", "STORES", "10"}, {"antad", "ANTAD", "80"},
            {"gestopago", "GESTOPAGO", "60"}, {"spei", "SPEI", null}};

    /**
     * The loan's references under the app's method names: each one of the data file, then, for
     * each store that the loan offers and the file gives no reference for, one issued from the
     * solicitud: the store's prefix, the solicitud's digits (12 places) and a Luhn check digit.
     */
    private static JsonArray referencesOf(JsonObject loan) {
        JsonArray references = new JsonArray();
        JsonObject options = loan.getAsJsonObject("payments_options");
        for (String[] platform : PLATFORMS) {
            String number = null;
            for (JsonElement element : loan.getAsJsonArray("referencias")) {
                if (string(element.getAsJsonObject(), "plataforma").equalsIgnoreCase(platform[0])) {
                    number = string(element.getAsJsonObject(), "referencia");
                }
            }
            if (number == null && platform[2] != null && options.has(platform[0]) && options.get(platform[0]).getAsInt() == 1) {
                String digits = String.format("%12s", string(loan, "cve_solicitud").replaceAll("\\D", "")).replace(' ', '0');
                number = platform[2] + digits + luhn(platform[2] + digits);
            }
            if (number != null) {
                JsonObject reference = new JsonObject();
                reference.addProperty("plataforma", platform[1]);
                reference.addProperty("referencia", number);
                references.add(reference);
            }
        }
        return references;
    }

    private static int luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int digit = digits.charAt(digits.length() - 1 - i) - '0';
            sum += i % 2 == 0 ? (digit * 2 > 9 ? digit * 2 - 9 : digit * 2) : digit;
        }
        return (10 - sum % 10) % 10;
    }

    /** TokenResponse of generarTokenSesion: a CoDi session token for the credentials ET/PT, else 401. */
    private Reply codiSessionToken(JsonObject body) {
        if (!string(body, "email").equals(setting("ET")) || !string(body, "password").equals(setting("PT"))) {
            return new Reply(401, status(false, "Credenciales inválidas"));
        }
        return issueToken(codiTokens);
    }

    /**
     * CodiResponse of Codi: a charge for the loan of the referencia, of at most its remaining
     * balance, for the loan's company; it is kept under a new id and answered with the QR of its
     * CoDi message (id, solicitud, amount, concept) as a PNG data URL.
     */
    private Reply codiCharge(JsonObject body) {
        String solicitud = string(body, "referencia");
        JsonObject loan = loan(solicitud);
        int amount = body.has("monto") ? body.get("monto").getAsInt() : 0;
        JsonObject reply = new JsonObject();
        String error = null;
        if (loan == null) {
            error = "No existe la solicitud " + solicitud;
        } else if (amount < 1 || amount > loan.get("monto_total").getAsInt() - paidSum(loan)) {
            error = "El monto " + amount + " no es válido para la solicitud " + solicitud;
        } else if (!body.has("id_empresa") || body.get("id_empresa").getAsInt() != loan.getAsJsonObject("config").get("empresa").getAsInt()) {
            error = "La empresa no corresponde a la solicitud " + solicitud;
        }
        reply.addProperty("hayError", error != null);
        if (error != null) {
            reply.addProperty("mensajeError", error);
            return new Reply(200, reply);
        }
        String id = "CODI-" + (codiCharges.size() + 1);
        JsonObject charge = body.deepCopy();
        charge.addProperty("id", id);
        codiCharges.put(id, charge);
        String message = id + "|" + solicitud + "|" + amount + "|" + string(body, "concepto");
        try {
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(message, com.google.zxing.BarcodeFormat.QR_CODE, 300, 300);
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(matrix.getWidth(), matrix.getHeight(),
                    java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            reply.addProperty("qrBase64", "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return new Reply(200, reply);
    }

    /** The CoDi charge issued under the id, or null. */
    public synchronized JsonObject codiCharge(String id) {
        return codiCharges.get(id);
    }

    // Direct debit (melrato)
    /** The NIP last issued per solicitud and not yet used; the enrolled accounts per solicitud. */
    private final Map<String, String> melratoNips = new LinkedHashMap<>();
    private final Map<String, JsonObject> melratoEnrolments = new LinkedHashMap<>();

    /** MelratoRepository's calls carry the setting BACD ("user:password") as Basic credentials. */
    private static boolean melratoAuth(String header) {
        String expected = setting("BACD");
        return ("Basic " + Base64.getEncoder().encodeToString(expected.getBytes(StandardCharsets.UTF_8))).equals(header);
    }

    /** The client of the solicitud when its cve_cliente is the given one, else null. */
    private JsonObject melratoClient(String cliente, String solicitud) {
        JsonObject client = clientOf(solicitud);
        return client != null && string(client, "cve_cliente").equals(cliente) ? client : null;
    }

    /**
     * CustomerStatus of UDD (ClientSolicitud): the loan's payoff data (folio, start date and what is
     * left to pay) and whether an account is already enrolled for it.
     */
    private Reply melratoStatus(JsonObject body) {
        String solicitud = string(body, "cve_solicitud");
        if (melratoClient(string(body, "clave_cliente"), solicitud) == null) {
            JsonObject reply = status(false, "No existe la solicitud " + solicitud + " del cliente");
            reply.addProperty("status", 404);
            return new Reply(200, reply);
        }
        JsonObject loan = loan(solicitud);
        JsonObject payoff = new JsonObject();
        payoff.addProperty("clave_solicitud", solicitud);
        payoff.addProperty("fecha_alta", string(loan, "fecha_alta"));
        payoff.addProperty("pago_para_liquidar", Math.max(0, loan.get("monto_total").getAsInt() - paidSum(loan)));
        JsonObject reply = status(true, "Datos de domiciliación");
        reply.addProperty("status", 200);
        reply.add("datosCliente", payoff);
        reply.addProperty("melratoActiva", melratoEnrolments.containsKey(solicitud));
        return new Reply(200, reply);
    }

    /** DatosResponse of UBa: the data file's active banks and its account types. */
    private Reply melratoCatalogs() {
        JsonObject catalogs = data.getAsJsonObject("melrato");
        JsonArray banks = new JsonArray();
        for (JsonElement bank : catalogs.getAsJsonArray("bancos")) {
            if (bank.getAsJsonObject().get("estatus").getAsInt() == 1) {
                banks.add(bank);
            }
        }
        JsonObject datos = new JsonObject();
        datos.add("bancos", banks);
        datos.add("cuentas", catalogs.get("cuentas"));
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 200);
        reply.add("datos", datos);
        return new Reply(200, reply);
    }

    /**
     * SendRequestCodeResponse of UDCS (ClientKeys): issues a 4-digit NIP for the solicitud, "sent"
     * by SMS to the client's phone (printed on the console; melratoNip gives it to tests).
     */
    private Reply melratoCode(JsonObject body) {
        String solicitud = string(body, "clave_solicitud");
        JsonObject client = melratoClient(string(body, "clave_cliente"), solicitud);
        JsonObject reply;
        if (client == null) {
            reply = status(false, "No existe la solicitud " + solicitud + " del cliente");
            reply.addProperty("status", 404);
            return new Reply(200, reply);
        }
        String nip = String.format("%04d", random.nextInt(10_000));
        melratoNips.put(solicitud, nip);
        System.out.println("SMS a " + string(client, "telefono") + ": tu NIP de domiciliación es " + nip);
        reply = status(true, "Te enviamos un NIP por SMS");
        reply.addProperty("status", 200);
        return new Reply(200, reply);
    }

    /** The NIP last issued for the solicitud and not yet used, or null. */
    public synchronized String melratoNip(String solicitud) {
        return melratoNips.get(solicitud);
    }

    /** The account enrolled for the solicitud (the BankAccountRequest as received), or null. */
    public synchronized JsonObject melratoEnrolment(String solicitud) {
        return melratoEnrolments.get(solicitud);
    }

    /**
     * ApiResponse of UDS (BankAccountRequest): the NIP must be the one issued for the solicitud (it
     * is used up); the bank and account type must be in the catalogues, the account all digits of
     * the type's length (a CLABE starts with the bank's code), the bank phone 10 digits. Then the
     * account is enrolled; content is the JSON text of the outcome.
     */
    private Reply melratoSave(JsonObject body) {
        String solicitud = string(body, "cve_solicitud");
        if (melratoClient(string(body, "clave_cliente"), solicitud) == null) {
            return melratoResult(404, "No existe la solicitud " + solicitud + " del cliente", null);
        }
        String nip = melratoNips.get(solicitud);
        if (nip == null || !nip.equals(string(body, "nip_cliente"))) {
            return melratoResult(401, "El NIP no es válido", null);
        }
        JsonObject catalogs = data.getAsJsonObject("melrato");
        String bank = string(body, "cve_banco");
        boolean knownBank = false;
        for (JsonElement entry : catalogs.getAsJsonArray("bancos")) {
            knownBank |= bank.equals(string(entry.getAsJsonObject(), "cve_banco")) && entry.getAsJsonObject().get("estatus").getAsInt() == 1;
        }
        JsonObject type = null;
        for (JsonElement entry : catalogs.getAsJsonArray("cuentas")) {
            if (string(body, "cve_tipo_cuenta").equals(string(entry.getAsJsonObject(), "cve_tipo_cuenta"))) {
                type = entry.getAsJsonObject();
            }
        }
        String account = string(body, "cuenta_melrato");
        if (!knownBank || type == null) {
            return melratoResult(400, "Banco o tipo de cuenta desconocido", null);
        }
        if (!account.matches("\\d{" + type.get("no_digitos").getAsInt() + "}")
                || "40".equals(string(type, "cve_tipo_cuenta")) && !account.startsWith(bank)) {
            return melratoResult(400, "La cuenta no es válida para " + string(type, "descripcion"), null);
        }
        if (!string(body, "celular_banco_cliente").matches("\\d{10}") || string(body, "titular_cuenta_melrato").isEmpty()) {
            return melratoResult(400, "Faltan el titular o el celular de la cuenta", null);
        }
        melratoNips.remove(solicitud);
        melratoEnrolments.put(solicitud, body);
        return melratoResult(200, "Domiciliación registrada", "DOM-" + solicitud + "-" + account.substring(account.length() - 4));
    }

    private static Reply melratoResult(int status, String message, String folio) {
        JsonObject content = new JsonObject();
        content.addProperty("mensaje", message);
        if (folio != null) {
            content.addProperty("folio", folio);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", status);
        reply.addProperty("status", status);
        reply.addProperty("content", content.toString());
        return new Reply(200, reply);
    }

    // Identity verification
    /** The identity-verification service's stand-in, on this server's port. */
    public IdentityServer identity;
}
