package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the identity-verification service that the app's verification module talks to
 * (app/network: Environment2's REST API and VerificationFlow's socket.io namespaces). It is not a
 * sign-in or identity service: it answers what the module asks, from the flow definitions of the
 * data file's key "identityService" (clients and their flows), and keeps what it receives.
 * REST (JDK HttpServer) on 127.0.0.2 and socket.io (a small WebSocket-only engine.io v4 / socket.io
 * v5 server) on 127.0.0.3, both on the backend's port: the settings MATI_API and MATI_SOCKET point
 * the app there.
 * - POST oauth/token (form, Basic base64("clientId:")) issues an access token for a known client;
 * - POST verifications (Bearer) creates a verification of the client's flow, with one input per
 *   document page, biometric, phone and email step of the flow;
 * - POST file (multipart) stores an upload for an input and reports it processed on the socket
 *   (verification.input.processed), with an error when the file is empty;
 * - POST verifications/{id}/inputs/{type} sends a code (printed on the console) to a phone or an
 *   e-mail and checks the code sent back; PUT .../inputs/{inputId}/skip skips an input;
 * - namespace /verification-flow: joinRoom {room} answers joinRoom.completed {data:{inputs, flow}};
 *   /sdk-stats takes the module's analytics and answers nothing.
 */
public final class IdentityServer {
    private final JsonObject config;
    private final HttpServer http;
    private final ServerSocket sockets;
    private final Map<String, String[]> tokens = new LinkedHashMap<>();
    private final Map<String, JsonObject> verifications = new LinkedHashMap<>();
    private final Map<String, String> codes = new LinkedHashMap<>();
    /** The code last sent to each phone number or e-mail address. */
    private final Map<String, String> codesSentTo = new LinkedHashMap<>();
    private final List<Peer> peers = new CopyOnWriteArrayList<>();
    private final java.util.Random random = new java.util.Random();

    private IdentityServer(int port, JsonObject data) throws IOException {
        this.config = data.has("identityService") ? data.getAsJsonObject("identityService") : new JsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.2", port), 0);
        http.createContext("/mati/", this::handle);
        http.start();
        sockets = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.3"));
        Thread acceptor = new Thread(this::accept, "identity-socket.io");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** Starts both parts on the given port of 127.0.0.2 and 127.0.0.3 with the data file's identityService. */
    public static IdentityServer start(int port, JsonObject data) throws IOException {
        return new IdentityServer(port, data);
    }

    public void stop() {
        http.stop(0);
        try {
            sockets.close();
        } catch (IOException e) {
            // already closed
        }
        for (Peer peer : peers) {
            peer.close();
        }
    }

    /** The verification the service keeps under this id (its inputs with their status), or null. */
    public synchronized JsonObject verification(String id) {
        return verifications.get(id);
    }

    // ---- REST ----

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/mati/".length());
        String method = exchange.getRequestMethod();
        byte[] body = exchange.getRequestBody().readAllBytes();
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int status = 404;
        JsonObject answer = error("notFound", "No such resource: " + path);
        Matcher input = Pattern.compile("verifications/([^/]+)/inputs/([^/]+)").matcher(path);
        Matcher skip = Pattern.compile("verifications/([^/]+)/inputs/([^/]+)/skip").matcher(path);
        try {
            if (method.equals("POST") && path.equals("oauth/token")) {
                answer = token(auth, form(new String(body, StandardCharsets.UTF_8)));
            } else if (method.equals("POST") && path.equals("verifications")) {
                answer = createVerification(bearer(auth), json(body));
            } else if (method.equals("POST") && path.equals("file")) {
                answer = upload(bearer(auth), multipart(body, type));
            } else if (method.equals("PUT") && skip.matches()) {
                answer = skipInput(bearer(auth), skip.group(1), skip.group(2));
            } else if (method.equals("POST") && input.matches()) {
                answer = inputCode(bearer(auth), input.group(1), input.group(2), json(body));
            // Document and selfie uploads sent to the media host (MATI_MEDIA)
            } else if (method.equals("POST") && path.equals("media/file")) {
                answer = upload(bearer(auth), multipart(body, type));
            }
            status = answer.has("error") ? answer.get("status").getAsInt() : 200;
        } catch (Refused refused) {
            status = refused.status;
            answer = error(refused.code, refused.getMessage());
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject token(String auth, Map<String, String> form) {
        String clientId = form.get("application_key");
        String expected = clientId == null ? null
                : "Basic " + Base64.getEncoder().encodeToString((clientId + ":").getBytes(StandardCharsets.UTF_8));
        if (!"application_key".equals(form.get("grant_type")) || expected == null || !expected.equals(auth)) {
            throw new Refused(400, "invalid_client", "Unknown client credentials");
        }
        JsonObject client = client(clientId);
        if (client == null) {
            throw new Refused(400, "invalid_client", "Unknown client " + clientId);
        }
        String flowId = form.get("flow_id");
        if (flowId != null && !client.getAsJsonObject("flows").has(flowId)) {
            throw new Refused(404, "flow.notFound", "Unknown flow " + flowId);
        }
        String accessToken = UUID.randomUUID().toString();
        tokens.put(accessToken, new String[]{clientId, flowId});
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", accessToken);
        answer.addProperty("id_token", UUID.randomUUID().toString());
        answer.addProperty("token_type", "Bearer");
        return answer;
    }

    private JsonObject createVerification(String[] token, JsonObject body) {
        JsonObject flows = client(token[0]).getAsJsonObject("flows");
        String flowId = body.has("flowId") ? body.get("flowId").getAsString() : token[1];
        if (flowId == null) {
            flowId = flows.keySet().iterator().next();
        }
        if (!flows.has(flowId)) {
            throw new Refused(404, "flow.notFound", "Unknown flow " + flowId);
        }
        JsonObject flow = flows.getAsJsonObject(flowId).deepCopy();
        flow.addProperty("_id", flowId);
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
        String identity = body.has("identityId") ? body.get("identityId").getAsString()
                : UUID.randomUUID().toString().replace("-", "").substring(0, 24);
        JsonObject verification = new JsonObject();
        verification.addProperty("id", id);
        verification.addProperty("identity", identity);
        verification.addProperty("clientId", token[0]);
        verification.add("flow", flow);
        verification.add("metadata", body.has("metadata") ? body.get("metadata") : new JsonObject());
        verification.add("inputs", inputsOf(flow));
        verification.add("uploads", new JsonArray());
        verifications.put(id, verification);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        answer.addProperty("identity", identity);
        answer.addProperty("voiceDataTxt", String.format("%04d", random.nextInt(10000)));
        return answer;
    }

    /** One input per document page group, biometric, phone and e-mail step of the flow. */
    private static JsonArray inputsOf(JsonObject flow) {
        JsonArray inputs = new JsonArray();
        JsonArray steps = flow.has("verificationSteps") ? flow.getAsJsonArray("verificationSteps") : new JsonArray();
        for (int group = 0; group < steps.size(); group++) {
            inputs.add(newInput("document-photo", group));
        }
        JsonObject patterns = flow.has("verificationPatterns") ? flow.getAsJsonObject("verificationPatterns") : new JsonObject();
        String biometrics = patterns.has("biometrics") ? patterns.get("biometrics").getAsString() : "none";
        if (biometrics.equals("selfie")) {
            inputs.add(newInput("selfie-photo", 0));
        } else if (biometrics.contains("liveness")) {
            inputs.add(newInput("selfie-video", 0));
        }
        if (patterns.has("phone-ownership-validation")) {
            inputs.add(newInput("phone-ownership-validation", 0));
        }
        if (patterns.has("email-ownership-validation")) {
            inputs.add(newInput("email-ownership-validation", 0));
        }
        inputs.add(newInput("connection-data", 0));
        inputs.get(inputs.size() - 1).getAsJsonObject().addProperty("status", 200);
        return inputs;
    }

    private static JsonObject newInput(String id, int group) {
        JsonObject input = new JsonObject();
        input.addProperty("id", id);
        input.addProperty("group", group);
        input.addProperty("status", 0);
        return input;
    }

    private JsonObject upload(String[] token, Map<String, Object> parts) {
        String id = (String) parts.get("verificationId");
        JsonObject verification = ownVerification(token, id);
        String inputId = (String) parts.get("inputId");
        // without a group, the upload is for the first input of its kind not yet done
        JsonObject input = parts.containsKey("group") ? inputOf(verification, inputId, Integer.parseInt((String) parts.get("group")))
                : pendingInput(verification, inputId);
        int group = input.get("group").getAsInt();
        byte[] file = (byte[]) parts.get("file");
        JsonObject upload = new JsonObject();
        upload.addProperty("_id", UUID.randomUUID().toString().replace("-", "").substring(0, 24));
        for (Map.Entry<String, Object> part : parts.entrySet()) {
            if (part.getValue() instanceof String) {
                upload.addProperty(part.getKey(), (String) part.getValue());
            }
        }
        upload.addProperty("size", file == null ? 0 : file.length);
        verification.getAsJsonArray("uploads").add(upload);
        JsonObject processed = new JsonObject();
        JsonObject data = new JsonObject();
        data.addProperty("inputId", inputId);
        data.addProperty("group", group);
        processed.add("data", data);
        if (file == null || file.length == 0) {
            JsonObject error = new JsonObject();
            error.addProperty("code", inputId + ".notReadable");
            error.addProperty("optional", false);
            JsonObject details = new JsonObject();
            details.addProperty("text", "El archivo está vacío o no se puede leer");
            error.add("details", details);
            processed.add("error", error);
            input.addProperty("status", 400);
        } else {
            processed.add("error", null);
            input.addProperty("status", 200);
            String page = (String) parts.get("pageId");
            if (page != null) {
                JsonObject pages = new JsonObject();
                pages.addProperty(page, true);
                JsonObject inputData = new JsonObject();
                inputData.add("pages", pages);
                input.add("data", inputData);
            }
        }
        emit(id, "/verification-flow", "verification.input.processed", processed);
        return upload;
    }

    private JsonObject skipInput(String[] token, String id, String inputId) {
        JsonObject input = inputOf(ownVerification(token, id), inputId, -1);
        input.addProperty("status", 200);
        input.addProperty("skipped", true);
        return input;
    }

    /** Sends a code to the phone or e-mail in data, or checks the code in data against the one sent. */
    private JsonObject inputCode(String[] token, String id, String type, JsonObject body) {
        JsonObject verification = ownVerification(token, id);
        JsonObject data = body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : body;
        String inputId = type.startsWith("email") ? "email-ownership-validation" : "phone-ownership-validation";
        JsonObject input = inputOf(verification, inputId, -1);
        String key = id + "/" + inputId;
        JsonObject answer = new JsonObject();
        String given = data.has("confirmationCode") ? data.get("confirmationCode").getAsString()
                : data.has("code") ? data.get("code").getAsString() : null;
        if (given != null) {
            String sent = codes.get(key);
            if (sent == null || !sent.equals(given)) {
                int attempts = input.has("attempts") ? input.get("attempts").getAsInt() + 1 : 1;
                input.addProperty("attempts", attempts);
                // the module's error keys: <input type in camel case>.wrongConfirmationCode, then .tooManyAttempts
                String prefix = camelCase(type);
                throw new Refused(400, prefix + (attempts >= 3 ? ".tooManyAttempts" : ".wrongConfirmationCode"), "Código incorrecto");
            }
            codes.remove(key);
            input.addProperty("status", 200);
            answer.addProperty("verified", true);
        } else {
            // the module's SMS code entry takes four digits
            String code = type.startsWith("phone") ? String.format("%04d", random.nextInt(10_000))
                    : String.format("%06d", random.nextInt(1_000_000));
            codes.put(key, code);
            String to = data.has("phoneNumber") ? data.get("phoneNumber").getAsString()
                    : data.has("email") ? data.get("email").getAsString() : data.toString();
            codesSentTo.put(to, code);
            System.out.println("[identity stand-in] code " + code + " for " + to + " (" + inputId + ")");
            input.addProperty("status", 100);
            answer.addProperty("sent", true);
        }
        answer.addProperty("inputId", inputId);
        return answer;
    }

    private JsonObject ownVerification(String[] token, String id) {
        JsonObject verification = id == null ? null : verifications.get(id);
        if (verification == null || !verification.get("clientId").getAsString().equals(token[0])) {
            throw new Refused(404, "verification.notFound", "Unknown verification " + id);
        }
        return verification;
    }

    private static JsonObject pendingInput(JsonObject verification, String inputId) {
        for (JsonElement element : verification.getAsJsonArray("inputs")) {
            JsonObject input = element.getAsJsonObject();
            if (input.get("id").getAsString().equals(inputId) && input.get("status").getAsInt() != 200) {
                return input;
            }
        }
        return inputOf(verification, inputId, -1);
    }

    private static JsonObject inputOf(JsonObject verification, String inputId, int group) {
        for (JsonElement element : verification.getAsJsonArray("inputs")) {
            JsonObject input = element.getAsJsonObject();
            if (input.get("id").getAsString().equals(inputId) && (group < 0 || input.get("group").getAsInt() == group)) {
                return input;
            }
        }
        throw new Refused(400, "input.notFound", "The flow has no input " + inputId);
    }

    private JsonObject client(String clientId) {
        JsonArray clients = config.has("clients") ? config.getAsJsonArray("clients") : new JsonArray();
        for (JsonElement element : clients) {
            if (element.getAsJsonObject().get("clientId").getAsString().equals(clientId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private String[] bearer(String auth) {
        String[] token = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
        if (token == null) {
            throw new Refused(401, "unauthorized", "Invalid access token");
        }
        return token;
    }

    private static JsonObject error(String code, String message) {
        JsonObject answer = new JsonObject();
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        answer.add("error", error);
        answer.addProperty("status", 404);
        return answer;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static JsonObject json(byte[] body) {
        try {
            JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** The parts of a multipart body: text fields as strings, file parts (with a filename) as bytes under "file". */
    private static Map<String, Object> multipart(byte[] body, String type) {
        Map<String, Object> parts = new LinkedHashMap<>();
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        byte[] boundary = ("--" + type.substring(at + 9).trim()).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersStart = start + boundary.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, boundary, headersStart);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, next - 2));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                if (headers.contains("filename=")) {
                    parts.put("file", content);
                } else {
                    parts.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** A refused request: its HTTP status and the service's error code. */
    private static final class Refused extends RuntimeException {
        final int status;
        final String code;

        Refused(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    // ---- socket.io (engine.io v4 over WebSocket only, socket.io protocol v5) ----

    private void accept() {
        while (!sockets.isClosed()) {
            try {
                Socket socket = sockets.accept();
                Peer peer = new Peer(socket);
                Thread thread = new Thread(peer::run, "identity-socket.io-peer");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void emit(String room, String namespace, String event, JsonObject payload) {
        JsonArray packet = new JsonArray();
        packet.add(event);
        packet.add(payload);
        for (Peer peer : peers) {
            if (peer.rooms.contains(namespace + "#" + room)) {
                peer.send("42" + namespace + "," + packet);
            }
        }
    }

    /** One WebSocket connection: the upgrade, the engine.io open packet, then socket.io packets. */
    private final class Peer {
        final Socket socket;
        final List<String> rooms = new CopyOnWriteArrayList<>();
        OutputStream out;

        Peer(Socket socket) {
            this.socket = socket;
        }

        void run() {
            try (Socket s = socket) {
                InputStream in = s.getInputStream();
                out = s.getOutputStream();
                String request = readHeaders(in);
                Matcher key = Pattern.compile("(?i)sec-websocket-key:\\s*(\\S+)").matcher(request);
                Matcher token = Pattern.compile("[?&]token=([^&\\s]+)").matcher(request);
                boolean known;
                synchronized (IdentityServer.this) {
                    known = token.find() && tokens.containsKey(URLDecoder.decode(token.group(1), StandardCharsets.UTF_8));
                }
                if (!request.startsWith("GET /ws/socket.io/") || !key.find() || !known) {
                    out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    return;
                }
                String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                        .digest((key.group(1) + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
                out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                        + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                peers.add(this);
                send("0{\"sid\":\"" + UUID.randomUUID() + "\",\"upgrades\":[],\"pingInterval\":25000,\"pingTimeout\":600000,\"maxPayload\":1000000}");
                String message;
                while ((message = readFrame(in)) != null) {
                    onMessage(message);
                }
            } catch (Exception e) {
                // the connection ended
            } finally {
                peers.remove(this);
            }
        }

        void onMessage(String message) {
            if (message.equals("2")) {
                send("3");
                return;
            }
            if (!message.startsWith("4") || message.length() < 2) {
                return;
            }
            char type = message.charAt(1);
            String rest = message.substring(2);
            String namespace = "/";
            if (rest.startsWith("/")) {
                int comma = rest.indexOf(',');
                namespace = comma < 0 ? rest : rest.substring(0, comma);
                rest = comma < 0 ? "" : rest.substring(comma + 1);
            }
            if (type == '0') {
                send("40" + namespace + ",{\"sid\":\"" + UUID.randomUUID() + "\"}");
            } else if (type == '2' && !rest.isEmpty()) {
                int bracket = rest.indexOf('[');
                JsonArray event = JsonParser.parseString(rest.substring(bracket)).getAsJsonArray();
                if (namespace.equals("/verification-flow") && event.get(0).getAsString().equals("joinRoom")) {
                    String room = event.get(1).getAsJsonObject().get("room").getAsString();
                    JsonObject verification = verification(room);
                    if (verification == null) {
                        return;
                    }
                    rooms.add(namespace + "#" + room);
                    JsonObject data = new JsonObject();
                    synchronized (IdentityServer.this) {
                        data.add("inputs", verification.getAsJsonArray("inputs").deepCopy());
                        data.add("flow", verification.getAsJsonObject("flow").deepCopy());
                    }
                    JsonObject payload = new JsonObject();
                    payload.add("data", data);
                    JsonArray packet = new JsonArray();
                    packet.add("joinRoom.completed");
                    packet.add(payload);
                    send("42" + namespace + "," + packet);
                }
            }
        }

        synchronized void send(String text) {
            try {
                byte[] payload = text.getBytes(StandardCharsets.UTF_8);
                ByteArrayOutputStream frame = new ByteArrayOutputStream();
                frame.write(0x81);
                if (payload.length < 126) {
                    frame.write(payload.length);
                } else if (payload.length < 65536) {
                    frame.write(126);
                    frame.write(payload.length >> 8);
                    frame.write(payload.length & 0xff);
                } else {
                    frame.write(127);
                    for (int shift = 56; shift >= 0; shift -= 8) {
                        frame.write((int) ((long) payload.length >> shift) & 0xff);
                    }
                }
                frame.write(payload);
                out.write(frame.toByteArray());
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }

    private static String readHeaders(InputStream in) throws IOException {
        StringBuilder headers = new StringBuilder();
        int b;
        while ((b = in.read()) >= 0) {
            headers.append((char) b);
            if (headers.length() >= 4 && headers.substring(headers.length() - 4).equals("\r\n\r\n")) {
                break;
            }
        }
        return headers.toString();
    }

    /** The text of the next data frame (pings answered, close ends), or null at the end. */
    private static String readFrame(InputStream in) throws IOException {
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        while (true) {
            int first = in.read();
            int second = in.read();
            if (first < 0 || second < 0) {
                return null;
            }
            long length = second & 0x7f;
            if (length == 126) {
                length = (in.read() << 8) | in.read();
            } else if (length == 127) {
                length = 0;
                for (int i = 0; i < 8; i++) {
                    length = (length << 8) | in.read();
                }
            }
            byte[] mask = (second & 0x80) != 0 ? in.readNBytes(4) : null;
            byte[] payload = in.readNBytes((int) length);
            for (int i = 0; mask != null && i < payload.length; i++) {
                payload[i] ^= mask[i % 4];
            }
            int opcode = first & 0x0f;
            if (opcode == 8) {
                return null;
            }
            if (opcode == 9 || opcode == 10) {
                continue;
            }
            message.write(payload);
            if ((first & 0x80) != 0) {
                return message.toString(StandardCharsets.UTF_8);
            }
        }
    }

    /** The code last sent for an input of a verification (as the SMS or e-mail would carry it), or null. */
    public synchronized String sentCode(String id, String inputId) {
        return codes.get(id + "/" + inputId);
    }

    /** The code last sent to a phone number or e-mail address, or null. */
    public synchronized String codeSentTo(String to) {
        return codesSentTo.get(to);
    }

    /** The inputs of a verification, for a test's look at what the service recorded. */
    public synchronized List<String> inputStates(String id) {
        List<String> states = new ArrayList<>();
        for (JsonElement element : verifications.get(id).getAsJsonArray("inputs")) {
            JsonObject input = element.getAsJsonObject();
            states.add(input.get("id").getAsString() + ":" + input.get("status").getAsInt());
        }
        return states;
    }

    // Phone and e-mail codes
    /** "phone-number-with-confirmation-code" as the module's error keys spell it: phoneNumberWithConfirmationCode. */
    private static String camelCase(String type) {
        StringBuilder camel = new StringBuilder();
        boolean upper = false;
        for (char c : type.toCharArray()) {
            if (c == '-') {
                upper = true;
            } else {
                camel.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return camel.toString();
    }
}
