/*
 * Opens two socket.io connections to one host, a verification-flow namespace and a stats
 * namespace, each authenticated by the access token in the query string, and turns server events
 * into values held in MutableStateFlow fields. The constructor only configures the sockets.
 * subscribeEvents must then be called to register the flow-socket listeners and connect both
 * sockets, so the listeners exist before any event can arrive. On connect the flow socket emits
 * joinRoom with the verification id. The join reply, processed-input results and country lists are
 * each logged and published to stateFlow, and some are also copied into inputProcessed or
 * countriesList.
 */
package app.network;

import kotlin.Unit;

import androidx.fragment.app.a1_2;

import bm.l_2;

import app.mati.config.Config;

import java.net.URI;
import java.net.URISyntaxException;

import logging.Logger;

import io.socket.client.Manager;
import io.socket.client.Socket;

import org.json.JSONException;
import org.json.JSONObject;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class VerificationFlow {
    public final String verificationId;
    /**
     * Holds the Logger, which is built on the first getLogger call. Debug output is on only when a
     * config was given and its showDebugLogs is true.
     */
    public final kotlin.Lazy loggerLazy;
    public final Socket flowSocket;
    public final Socket statsSocket;
    /**
     * inputProcessed and countriesList start as null and stay null until their event arrives.
     */
    public final MutableStateFlow inputProcessed;
    public final MutableStateFlow countriesList;
    /**
     * stateFlow and state refer to the same MutableStateFlow (see the assignments below), so every
     * event set through stateFlow is seen by collectors of state.
     */
    public final MutableStateFlow stateFlow;
    public final MutableStateFlow state;

    public VerificationFlow(Config config, String accessToken, String verificationId) {
        try {
            ll.i_2.f(accessToken, "accessToken");
            ll.i_2.f(verificationId, "verificationId");
            this.verificationId = verificationId;
            this.loggerLazy = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<Object>() {
                @Override
                public final Object invoke() {
                    Config config1 = config;
                    return new Logger(config1 != null ? config1.showDebugLogs : false);
                }
            });
            String env = config != null ? config.env : null;
            // Picks the URL: a null env uses the default from ServiceHosts, "staging" (the equals
            // call confirms the match) uses a fixed staging URL, an env passing ul.h_2.u0(env,
            // "dev-0") uses a URL made by a1_2.n from env, and any other env gives null.
            String url = env == null ? ServiceHosts.MATI_SOCKET() : env.hashCode() == -1897523141 && env.equals("staging") ? "wss://api.stage.idcheck.example" : ul.h_2.u0(env, "dev-0") ? a1_2.n("wss://api.", env, ".idcheck-dev.example") : null;
            if (url == null) {
                // An unknown env fails construction before any socket is created.
                throw new IllegalArgumentException("Unhandled environment");
            }
            // A URISyntaxException from here reaches the catch below and is rethrown unchanged,
            // although the constructor does not declare it.
            URI uri = new URI(url);
            Manager.Options options = new Manager.Options();
            options.path = "/ws/socket.io";
            options.secure = true;
            options.query = l_2.g("token=", accessToken);
            options.policyPort = 843;
            // The transport is websocket only, so there is no polling fallback if the websocket
            // fails. Reconnection is left to the library.
            options.transports = new String[]{"websocket"};
            options.reconnection = true;
            Unit unit = Unit.INSTANCE;
            // Each socket gets its own Manager with identical options, so the two namespaces
            // connect and reconnect over separate connections.
            this.flowSocket = new Manager(uri, options).socket("/verification-flow");
            URI uri2 = new URI(url);
            Manager.Options options2 = new Manager.Options();
            options2.path = "/ws/socket.io";
            options2.secure = true;
            options2.query = l_2.g("token=", accessToken);
            options2.policyPort = 843;
            options2.transports = new String[]{"websocket"};
            options2.reconnection = true;
            this.statsSocket = new Manager(uri2, options2).socket("/sdk-stats");
            this.inputProcessed = androidx.emoji2.text.b_2.f(null);
            this.countriesList = androidx.emoji2.text.b_2.f(null);
            // The initial state is EmptyEvent, so collectors get a non-null value before any
            // server event.
            MutableStateFlow f = androidx.emoji2.text.b_2.f(VerificationEvent.EmptyEvent.INSTANCE);
            this.stateFlow = f;
            this.state = f;
        } catch (URISyntaxException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Each call adds another set of four listeners, so a second call would handle every event
     * twice. Both connect calls come after the listeners are registered.
     */
    public final void subscribeEvents() {
        this.flowSocket.on("joinRoom.completed", new io.socket.emitter.Emitter.Listener() {
            @Override
            public final void call(Object[] args) {
                try {
                    ll.i_2.e(args, "event");
                    // A null value from bl.j_2.y1 skips the event. A non-null payload that is not
                    // a JSONObject throws ClassCastException in the cast below.
                    Object obj = bl.j_2.y1(args);
                    if (obj != null) {
                        Logger logger = VerificationFlow.this.getLogger();
                        // toString(2) indents the JSON by two spaces. It can throw JSONException,
                        // which is caught below and rethrown unchanged.
                        String json = ((JSONObject) obj).toString(2);
                        ll.i_2.e(json, "(it as JSONObject).toString(2)");
                        logger.log(json);
                        VerificationFlow.this.stateFlow.setValue(new VerificationEvent.RoomJoined((JSONObject) obj));
                        MutableStateFlow cl = VerificationFlow.this.countriesList;
                        JSONObject optJSONObject = ((JSONObject) obj).optJSONObject("data");
                        // countriesList receives data.inputs from the join reply. It is set to
                        // null when either data or inputs is missing, because the opt methods
                        // return null instead of throwing.
                        cl.setValue(optJSONObject != null ? optJSONObject.optJSONArray("inputs") : null);
                    }
                } catch (JSONException e) {
                    throw VerificationFlow.sneakyThrow(e);
                }
            }
        });
        this.flowSocket.on("verification.input.processed", new io.socket.emitter.Emitter.Listener() {
            @Override
            public final void call(Object[] args) {
                try {
                    ll.i_2.e(args, "event");
                    Object obj = bl.j_2.y1(args);
                    if (obj != null) {
                        Logger logger = VerificationFlow.this.getLogger();
                        String json = ((JSONObject) obj).toString(2);
                        ll.i_2.e(json, "(it as JSONObject).toString(2)");
                        logger.log(json);
                        // The same payload goes to stateFlow wrapped in an event and to
                        // inputProcessed as the raw object.
                        VerificationFlow.this.stateFlow.setValue(new VerificationEvent.VerificationResultEvent((JSONObject) obj));
                        VerificationFlow.this.inputProcessed.setValue(obj);
                    }
                } catch (JSONException e) {
                    throw VerificationFlow.sneakyThrow(e);
                }
            }
        });
        // Runs on each connect event, so the room is joined again whenever the socket connects.
        this.flowSocket.on("connect", new io.socket.emitter.Emitter.Listener() {
            @Override
            public final void call(Object[] objArr) {
                try {
                    Socket socketClient = VerificationFlow.this.flowSocket;
                    Object[] joinArgs = new Object[1];
                    JSONObject room = new JSONObject();
                    // The join payload is {"room": verificationId}.
                    room.put("room", VerificationFlow.this.verificationId);
                    joinArgs[0] = room;
                    socketClient.emit("joinRoom", joinArgs);
                } catch (JSONException e) {
                    throw VerificationFlow.sneakyThrow(e);
                }
            }
        });
        this.flowSocket.on("countries.list", new io.socket.emitter.Emitter.Listener() {
            @Override
            public final void call(Object[] args) {
                try {
                    ll.i_2.e(args, "event");
                    Object obj = bl.j_2.y1(args);
                    if (obj != null) {
                        Logger logger = VerificationFlow.this.getLogger();
                        String json = ((JSONObject) obj).toString(2);
                        ll.i_2.e(json, "(it as JSONObject).toString(2)");
                        logger.log(json);
                        // Unlike the join reply, this event updates only stateFlow and never
                        // countriesList.
                        VerificationFlow.this.stateFlow.setValue(new VerificationEvent.CountriesResultEvent((JSONObject) obj));
                    }
                } catch (JSONException e) {
                    throw VerificationFlow.sneakyThrow(e);
                }
            }
        });
        // The stats socket is connected first. Neither connect call waits for the connection to
        // finish.
        Socket socketStarter = this.statsSocket;
        socketStarter.connect();
        Socket socketStarter2 = this.flowSocket;
        socketStarter2.connect();
    }

    /**
     * The first call builds the Logger. Later calls return the same instance.
     */
    public final Logger getLogger() {
        return (Logger) this.loggerLazy.getValue();
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown as is. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
