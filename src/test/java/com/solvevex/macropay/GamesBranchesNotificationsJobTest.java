package com.solvevex.macropay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.solvevex.macropay.activities.LoginActivity;
import com.solvevex.macropay.activities.MainActivity;
import com.solvevex.macropay.activities.PaymentMethodsActivity;
import com.solvevex.macropay.activities.TarjetaActivity;
import com.solvevex.macropay.database.AppDatabase;
import com.solvevex.macropay.service.NotificationService;
import com.solvevex.macropay.workers.geolocation.GeolocationWorker;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.loan.Sucursal;
import app.navigation.FragmentNavigator;
import backend.BackendServer;
import home.SucursalesFragment;
import utils.PreferencesHelper;

/**
 * Games, the branch locator, notifications and location reports, through the app's own code,
 * against the backend's stand-in (stubs/server/data.json).
 */
@RunWith(RobolectricTestRunner.class)
public class GamesBranchesNotificationsJobTest {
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
    public void theGamesListOpensAGamePageThatIsTracked() throws Exception {
        // Sofía's loan (company 1) shows the games.
        MainActivity main = HomeJobTest.home("sofia.martinez@example.com").get();
        main.findViewById(R.id.btnJuegaAqui).performClick();
        LoginJobTest.waitFor(() -> main.findViewById(R.id.grdJuegos) != null && ((GridView) main.findViewById(R.id.grdJuegos)).getCount() > 0);
        GridView grid = main.findViewById(R.id.grdJuegos);
        assertEquals(5, grid.getCount());
        grid.performItemClick(null, 1, 1);
        LoginJobTest.waitFor(() -> server.games("S000107").size() > 0);
        WebView page = main.findViewById(R.id.webview);
        assertEquals("https:games-app.example/jewel_quest.html", Shadows.shadowOf(page).getLastLoadedUrl());
        assertEquals("Jewel Crush", server.games("S000107").get(0).getAsJsonObject().get("game_name").getAsString());

        // An image of the page that fails leaves the game on screen.
        android.webkit.WebResourceRequest image = new android.webkit.WebResourceRequest() {
            public android.net.Uri getUrl() { return android.net.Uri.parse("https:games-app.example/gem.png"); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        Shadows.shadowOf(page).getWebViewClient().onReceivedError(page, image, new android.webkit.WebResourceError() {
            public int getErrorCode() { return android.webkit.WebViewClient.ERROR_FILE_NOT_FOUND; }
            public CharSequence getDescription() { return "not found"; }
        });
        LoginJobTest.waitFor(() -> false);
        assertEquals(page, main.findViewById(R.id.webview));
    }

    @Test
    public void branchesAreSortedByDistanceFromTheDevice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Near the northern branch, 6 km from the central one.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(19.49);
        fix.setLongitude(-99.12);
        fix.setTime(System.currentTimeMillis());
        Shadows.shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        MainActivity main = HomeJobTest.home("ana.lopez@example.com").get();
        main.findViewById(R.id.item_sucursales).performClick();
        LoginJobTest.waitFor(() -> branches(main) != null && branches(main).sucursales != null);
        SucursalesFragment branches = branches(main);
        assertEquals(2, branches.sucursales.size());
        Sucursal first = branches.sucursales.get(0);
        assertEquals("Sucursal Norte", first.getStore());
        assertTrue(first.getDistanciaToUser() < branches.sucursales.get(1).getDistanciaToUser());
        assertEquals(2, branches.mapMarkers.size());
        assertEquals(View.VISIBLE, branches.carouselView.getVisibility());
    }

    @Test
    public void aDeniedPermissionIsNotAskedAgainWhenTheScreenResumes() throws Exception {
        ActivityController<MainActivity> home = HomeJobTest.home("ana.lopez@example.com");
        deny(home, askFor(home, Manifest.permission.READ_PHONE_STATE));
        assertEquals(null, askFor(home, Manifest.permission.READ_PHONE_STATE));
        home.get().findViewById(R.id.item_sucursales).performClick();
        LoginJobTest.waitFor(() -> branches(home.get()) != null);
        deny(home, askFor(home, Manifest.permission.ACCESS_FINE_LOCATION));
        assertEquals(null, askFor(home, Manifest.permission.ACCESS_FINE_LOCATION));
    }

    /** The host's permission dialog that the screen opened for that permission, or null. */
    private static Intent askFor(ActivityController<MainActivity> screen, String permission) {
        Intent found = null;
        for (ShadowActivity.IntentForResult ask; (ask = Shadows.shadowOf(screen.get()).getNextStartedActivityForResult()) != null; ) {
            String[] asked = ask.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            if (asked != null && java.util.Arrays.asList(asked).contains(permission)) {
                found = ask.intent;
            }
        }
        return found;
    }

    /** The user denies what the dialog asks; the dialog covers the screen meanwhile. */
    private static void deny(ActivityController<MainActivity> screen, Intent ask) {
        String[] asked = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] denied = new int[asked.length];
        java.util.Arrays.fill(denied, android.content.pm.PackageManager.PERMISSION_DENIED);
        screen.pause();
        Shadows.shadowOf(screen.get()).receiveResult(ask, android.app.Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", denied));
        screen.resume();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theWorkerPostsTheDevicesLocation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(20.6767);
        fix.setLongitude(-103.347);
        fix.setTime(System.currentTimeMillis());
        Shadows.shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginJobTest.login(login.get(), "luis.hernandez@example.com");
        // WorkManager hands the worker's creation to the application's factory.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, Runnable::run, new WorkManagerTaskExecutor(Runnable::run), null, null, null);
        Worker worker = (Worker) ((MainApplication) app).workerFactory.createWorkerWithDefaultFallback(app, GeolocationWorker.class.getName(), parameters);
        assertEquals(ListenableWorker.Result.success(), worker.doWork());
        JsonArray reported = server.locations("luis.hernandez@example.com");
        JsonObject last = reported.get(reported.size() - 1).getAsJsonObject();
        assertEquals(20.6767, last.get("latitud").getAsDouble(), 1e-6);
        assertEquals(-103.347, last.get("longitud").getAsDouble(), 1e-6);
    }

    @Test
    public void aPushIsListedAndASwipeDeletesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationService service = Robolectric.setupService(NotificationService.class);
        Map<String, String> data = new HashMap<>();
        data.put("title", "Pago recibido");
        data.put("body", "Recibimos tu pago de $200.00");
        service.onMessageReceived(new RemoteMessage(data, null));
        AppDatabase database = AppDatabase.getInstance(app);
        LoginJobTest.waitFor(() -> stored(database) == 1);
        MainActivity main = HomeJobTest.home("ana.lopez@example.com").get();
        Shadows.shadowOf(main).clickMenuItem(R.id.nav_notificaciones);
        LoginJobTest.waitFor(() -> main.findViewById(R.id.tvMensaje) != null);
        assertEquals("Recibimos tu pago de $200.00", ((TextView) main.findViewById(R.id.tvMensaje)).getText().toString());
        // A finger drags the row to the left, which reveals its delete button.
        View row = main.findViewById(R.id.swipeContainer);
        long time = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        row.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, row.getWidth() - 10f, y, 0));
        for (int step = 1; step <= 4; step++) {
            row.dispatchTouchEvent(MotionEvent.obtain(time, time + 20 * step, MotionEvent.ACTION_MOVE, row.getWidth() - 60f * step, y, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, 10f, y, 0));
        LoginJobTest.waitFor(() -> false);
        assertTrue(main.findViewById(R.id.drag_item).getTranslationX() < 0);
        main.findViewById(R.id.right_view).performClick();
        LoginJobTest.waitFor(() -> main.findViewById(R.id.tvMensaje) == null);
        assertEquals(null, main.findViewById(R.id.tvMensaje));
        assertEquals(0, stored(database));
    }

    @Test
    public void theDeprecatedScreensWorkWhenStartedByAnIntent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent card = new Intent(app, TarjetaActivity.class).putExtra("idCliente", "SL0000101")
                .putExtra("NombreCliente", "Ana López Pérez").putExtra("saldo", 3800).putExtra("vigencia", "03/03/25");
        TarjetaActivity tarjeta = Robolectric.buildActivity(TarjetaActivity.class, card).setup().get();
        assertEquals("SL 101", ((TextView) tarjeta.findViewById(R.id.txtNumCliente)).getText().toString());
        assertTrue(((android.widget.ImageView) tarjeta.findViewById(R.id.imgCodeBar)).getDrawable() != null);
        tarjeta.findViewById(R.id.imgCerrar).performClick();
        assertTrue(tarjeta.isFinishing());
        PreferencesHelper.putString(app, "nombre", "Ana López Pérez");
        PaymentMethodsActivity methods = Robolectric.buildActivity(PaymentMethodsActivity.class).setup().get();
        assertEquals("¡HOLA, Ana!", ((TextView) methods.findViewById(R.id.tv_client_name)).getText().toString());
    }

    private static int stored(AppDatabase database) {
        try (android.database.Cursor rows = database.getOpenHelper().getReadableDatabase().query("SELECT count(*) FROM notificacion")) {
            rows.moveToFirst();
            return rows.getInt(0);
        }
    }

    private static SucursalesFragment branches(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SucursalesFragment) {
                return (SucursalesFragment) fragment;
            }
        }
        return null;
    }
}
