package com.solvevex.macropay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;

import com.solvevex.macropay.activities.LoginActivity;
import com.solvevex.macropay.activities.MainActivity;
import com.solvevex.macropay.activities.WelcomeVideoActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import home.HomeFragment;

/**
 * The login job from the login tab, through the app's own code, against the backend's stand-in
 * (stubs/server on 127.0.0.1:18080, where stubs/native/macropay.properties points the app; its
 * data file stubs/server/data.json holds the clients). The app's login sends no password: the
 * server refuses a user it doesn't know.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    // Retrofit hands its callbacks to the main thread only on Dalvik, as on a device.
    static { System.setProperty("java.vm.name", "Dalvik"); }

    private static final String CLIENT = "ana.lopez@example.com";
    private static final String UNKNOWN = "desconocido@example.com";
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void clientLogsInAndPrefsAreSaved() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = login(login, CLIENT);
        assertNotNull(next);
        // Not yet watched: the welcome video first, else MainActivity.
        assertEquals("com.solvevex.macropay.activities.WelcomeVideoActivity", next.getComponent().getClassName());
        SharedPreferences prefs = login.getSharedPreferences(login.getPackageName() + "_preferences", 0);
        assertEquals(CLIENT, prefs.getString("user_login_email", null));
        for (String key : new String[] {"cve_cliente", "cve_solicitud", "cve_contrato", "nombre"}) {
            assertNotNull(key, prefs.getString(key, null));
        }

        // The video plays to its end, which records that it was watched; the next login goes home.
        Activity video = Robolectric.buildActivity(WelcomeVideoActivity.class, next).setup().get();
        Shadows.shadowOf((VideoView) video.findViewById(R.id.video)).getOnCompletionListener().onCompletion(null);
        waitFor(() -> video.isFinishing());
        Intent home = login(Robolectric.buildActivity(LoginActivity.class).setup().get(), CLIENT);
        assertNotNull(home);
        assertEquals("com.solvevex.macropay.activities.MainActivity", home.getComponent().getClassName());
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        waitFor(() -> false); // lets the home load its data from the server
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeFragment));
    }

    @Test
    public void refusedLoginShowsTheServersMessage() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNull(login(login, UNKNOWN));
        TextView message = login.findViewById(R.id.tvUsuarioError);
        assertEquals(android.view.View.VISIBLE, message.getVisibility());
        System.out.println("login refused: " + message.getText());
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** Types the user on the login tab, presses "Entrar" and runs the looper until a screen opens (or 10 s). */
    static Intent login(Activity login, String user) throws Exception {
        ShadowLooper.idleMainLooper();
        ((TextView) login.findViewById(R.id.etUsuario)).setText(user);
        login.findViewById(R.id.btnLogin).performClick();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            next = Shadows.shadowOf(login).getNextStartedActivity();
        }
        return next;
    }
}
