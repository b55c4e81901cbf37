package com.solvevex.macropay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.solvevex.macropay.activities.LoginActivity;
import com.solvevex.macropay.activities.MainActivity;
import com.solvevex.macropay.activities.WelcomeVideoActivity;
import com.solvevex.macropay.database.AppDatabase;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import utils.PreferencesHelper;

/**
 * The home's jobs after a login, through the app's own code, against the backend's stand-in
 * (stubs/server/data.json: Ana's loan S000101 of company 1; Carlos's loan S000104 of company 2,
 * loan status 3).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {
    static { System.setProperty("java.vm.name", "Dalvik"); }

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
    public void homeShowsTheClientsLoanAndCachesIt() throws Exception {
        ActivityController<MainActivity> home = home("ana.lopez@example.com");
        String shown = texts(home.get().getWindow().getDecorView());
        for (String text : new String[] {"Galaxy A15", "S000101", "$3,800.00", "26"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        try (Cursor rows = AppDatabase.getInstance(home.get()).getOpenHelper().getReadableDatabase()
                .query("SELECT count(*) FROM balance")) {
            rows.moveToFirst();
            assertEquals(1, rows.getInt(0));
        }
        // The device registration (POST token) was accepted.
        assertEquals("true", PreferencesHelper.getString(home.get(), "TOKEN_SAVED"));
    }

    @Test
    public void loanStatusThreeOpensWaitingAndTheBrandingIsKept() throws Exception {
        ActivityController<MainActivity> home = home("carlos.ramirez@example.com");
        Intent next = Shadows.shadowOf(home.get()).getNextStartedActivity();
        assertEquals("com.solvevex.macropay.activities.WaitingActivity", next.getComponent().getClassName());
        // Company 2's branding, which the splash shows on the next start.
        assertEquals("http://127.0.0.1:" + server.port() + "/img/splash2.png", PreferencesHelper.getString(home.get(), "urlSplash"));
    }

    @Test
    public void logoutReturnsToLoginWithoutSession() throws Exception {
        MainActivity main = home("ana.lopez@example.com").get();
        Shadows.shadowOf(main).clickMenuItem(R.id.nav_logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtAgree).performClick();
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertNull(PreferencesHelper.getString(main, "cve_solicitud"));
    }

    @Test
    public void anExpiredSessionGoesToLoginWhenTheAppComesBack() throws Exception {
        // Android creates the manifest's providers at the start (Robolectric leaves them out).
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.solvevex.macropay.lifecycle-process");
        ActivityController<MainActivity> home = home("ana.lopez@example.com");
        Context app = RuntimeEnvironment.getApplication();
        home.pause().stop();
        LoginJobTest.waitFor(() -> false);
        Shadows.shadowOf(home.get().getApplication()).clearNextStartedActivities();
        // 31 minutes pass in the background.
        app.getSharedPreferences("app_session", 0).edit()
                .putLong("session_saved_at", System.currentTimeMillis() - 31 * 60 * 1000L).commit();
        home.start().resume();
        LoginJobTest.waitFor(() -> false);
        Intent next = Shadows.shadowOf(home.get().getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Logs the client in (the welcome video plays to its end the first time) and opens the home;
     * each screen left behind stops, as on a device.
     */
    static ActivityController<MainActivity> home(String client) throws Exception {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        Intent next = LoginJobTest.login(login.get(), client);
        login.pause().stop().destroy();
        if (next.getComponent().getClassName().equals(WelcomeVideoActivity.class.getName())) {
            ActivityController<WelcomeVideoActivity> video = Robolectric.buildActivity(WelcomeVideoActivity.class, next).setup();
            Shadows.shadowOf((VideoView) video.get().findViewById(R.id.video)).getOnCompletionListener().onCompletion(null);
            LoginJobTest.waitFor(video.get()::isFinishing);
            video.pause().stop().destroy();
            login = Robolectric.buildActivity(LoginActivity.class).setup();
            next = LoginJobTest.login(login.get(), client);
            login.pause().stop().destroy();
        }
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, next).setup();
        LoginJobTest.waitFor(() -> false);
        return home;
    }

    private static String texts(View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
