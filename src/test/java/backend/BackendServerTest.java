package backend;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The backend's stand-in starts and answers the login job's calls (plain JUnit, no Android). */
public class BackendServerTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject post(String path, String authorization, String body, int status) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.port() + path))
                .header("Authorization", authorization)
                .POST(HttpRequest.BodyPublishers.ofString(body)).build();
        HttpResponse<String> response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
        assertEquals(status, response.statusCode());
        return JsonParser.parseString(response.body()).getAsJsonObject();
    }

    private static String basic(String user, String password) {
        String pair = BackendServer.setting(user) + ":" + BackendServer.setting(password);
        return "Basic " + Base64.getEncoder().encodeToString(pair.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void logsInAndAnswersTheBalance() throws Exception {
        post("/services/login_usuario", "Bearer ", "{\"telefono\":\"5512345678\",\"correo\":\"\"}", 401);
        String token = post("/services/generar_token", basic("LCBU", "LCBP"), "", 200).get("token").getAsString();
        JsonObject login = post("/services/login_usuario", "Bearer " + token, "{\"telefono\":\"5512345678\",\"correo\":\"\"}", 200);
        assertEquals("S000101", login.getAsJsonObject("data").get("cveSolicitud").getAsString());
        JsonObject unknown = post("/services/login_usuario", "Bearer " + token, "{\"telefono\":\"\",\"correo\":\"nadie@example.com\"}", 200);
        assertEquals(false, unknown.get("success").getAsBoolean());

        String secure = post("/services/login", basic("ASF_ASCCBU", "ASF_ASCCBP"), "", 200).get("data").getAsString();
        JsonObject balance = post("/services/balance", "Bearer " + secure, "{\"solicitud\":\"S000101\",\"accountNumber\":1}", 200);
        assertEquals(5200 - 1400, balance.get("remainingBalance").getAsInt());
        assertEquals(7, balance.get("semanas_pagadas").getAsInt());
    }
}
