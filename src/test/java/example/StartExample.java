package example;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

/**
 * Starts the app the way Android does and shows what opens: Robolectric creates MainApplication
 * (its onCreate runs), the launcher activity of the manifest is launched, the main looper runs past
 * each delay, and each activity that a screen starts is launched in turn. For every screen it prints
 * the class and the texts shown, and saves a PNG under target/screens. The backend's stand-in
 * (stubs/server) runs meanwhile on the port that stubs/native/macropay.properties names. Not part
 * of the test run:
 * mvn test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
 * -Dsteps=etUsuario=ana.lopez@example.com,btnLogin plays steps on the screens that hold their views:
 * "id=text" types into the view with that id, "id" taps it (a disabled view takes neither); on a
 * Compose screen a field or a button is named by its label instead ("CURP*=...", "Validar datos").
 * A screen that another covers is paused and stopped, and restarted and resumed when uncovered.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A phone's height: on Robolectric's default 470 dp the home's bottom bar and floating buttons lie below the screen.
@Config(qualifiers = "h720dp")
public class StartExample {
    private static final int MAX_SCREENS = 64;
    // Retrofit hands its callbacks to the main thread only on Dalvik, as on a device.
    static { System.setProperty("java.vm.name", "Dalvik"); }

    @Test
    public void start() throws Exception {
        server = BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // The device is online: its active network reaches the internet (the app checks it).
        android.net.ConnectivityManager connectivity = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        System.out.println("Application: " + app.getClass().getName());
        // -Dlocation=lat,lng: the device's GPS knows where it is.
        if (!System.getProperty("location", "").isEmpty()) {
            android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
            fix.setLatitude(Double.parseDouble(System.getProperty("location").split(",")[0]));
            fix.setLongitude(Double.parseDouble(System.getProperty("location").split(",")[1]));
            fix.setTime(System.currentTimeMillis());
            Shadows.shadowOf(app.getSystemService(android.location.LocationManager.class)).simulateLocation(fix);
        }
        // The device's ANDROID_ID, which a phone always has and Robolectric leaves unset.
        android.provider.Settings.Secure.putString(app.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // Its IMEI and its loaded SIM (a sticky broadcast, as on a phone).
        Shadows.shadowOf(app.getSystemService(android.telephony.TelephonyManager.class)).setImei("356938035643809");
        app.sendStickyBroadcast(new Intent("android.intent.action.SIM_STATE_CHANGED").putExtra("ss", "LOADED"));
        // Android creates the manifest's content providers at the start; Robolectric leaves them out.
        for (android.content.pm.ProviderInfo provider : app.getPackageManager().getPackageInfo(
                app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(
                    Class.forName(provider.name).asSubclass(android.content.ContentProvider.class), provider.authority);
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        java.util.Deque<String> steps = new java.util.ArrayDeque<>();
        for (String step : System.getProperty("steps", "").split(",")) {
            if (!step.isEmpty()) {
                steps.add(step);
            }
        }
        // The screens below the current one, with the intent that started each screen above them.
        java.util.Deque<Activity> back = new java.util.ArrayDeque<>();
        java.util.Deque<IntentForResult> started = new java.util.ArrayDeque<>();
        IntentForResult intent = new IntentForResult(
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1, null);
        Activity activity = launch(intent.intent);
        java.util.Set<Activity> played = new java.util.HashSet<>();
        for (int shown = 1; activity != null && shown <= MAX_SCREENS; shown++) {
            IntentForResult next = next(activity);
            show(activity, new File(dir, shown + "-" + activity.getClass().getSimpleName() + ".png"));
            // The steps whose views this screen holds: "id=text" types, "id" taps.
            if (next == null && !steps.isEmpty() && menuItem(activity, steps.peek()) != 0) {
                System.out.println("-- step: menu " + steps.peek());
                Shadows.shadowOf(activity).clickMenuItem(menuItem(activity, steps.poll()));
                continue;
            }
            if (next == null && !steps.isEmpty() && (find(activity, steps.peek()) != null || ComposeSteps.find(activity, steps.peek()) != null)) {
                String step = steps.poll();
                View view = find(activity, step);
                System.out.println("-- step: " + step);
                if (view == null) {
                    ComposeSteps.play(activity, step); // a Compose field or button, named by its label
                } else if (!view.isEnabled() && !step.matches(".*\\{(sms|code):.*")) {
                    // A finger can neither tap nor type into a disabled view: nothing happens. A code
                    // received by SMS is not typed by a finger: the code box's SMS detection fills it.
                    System.out.println("-- " + step.split("=")[0] + " is disabled: the step does nothing");
                } else if (step.contains("=") && view instanceof android.widget.AdapterView) {
                    // A list or spinner: the item that shows that text is chosen.
                    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view;
                    for (int i = 0; i < list.getCount(); i++) {
                        if (String.valueOf(list.getItemAtPosition(i)).equals(step.substring(step.indexOf('=') + 1))) {
                            list.setSelection(i);
                        }
                    }
                } else if (step.contains("=") && view instanceof com.obtafen.mati_sdk.widgets.PassCodeView) {
                    ((com.obtafen.mati_sdk.widgets.PassCodeView) view).setEnteredCode(typed(step.substring(step.indexOf('=') + 1)));
                } else if (step.contains("=")) {
                    ((TextView) view).setText(typed(step.substring(step.indexOf('=') + 1)));
                } else if (!view.isClickable()) {
                    // Not a button (a drawing pad, say): a finger stroke across it.
                    stroke(view);
                } else {
                    view.performClick();
                }
                continue;
            }
            // The host's player plays each video of the screen to its end.
            if (next == null && !activity.isFinishing() && played.add(activity) && play(activity.getWindow().getDecorView())) {
                continue;
            }
            if (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.intent.getAction())
                    && "allow".equals(steps.peek())) {
                // The step "allow": the user allows what the host's permission dialog asks.
                System.out.println("-- step: " + steps.poll());
                String[] asked = next.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
                Shadows.shadowOf(app).grantPermissions(asked);
                Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[asked.length]);
                Shadows.shadowOf(activity).receiveResult(next.intent, Activity.RESULT_OK, answer);
            } else if (next != null && next.intent.getComponent() == null) {
                // Another app's screen (dialer, browser, share, ...): the host's, not this app's.
                System.out.println("-- another app is asked: " + next.intent);
            } else if (next != null) {
                System.out.println("-- opens " + next.intent.getComponent().getShortClassName());
                back.push(activity);
                started.push(next);
                // The screen below pauses while the new one comes up, then stops under it (and is
                // destroyed if it finished).
                controllers.get(activity).pause();
                Activity above = launch(next.intent);
                controllers.get(activity).stop();
                if (activity.isFinishing()) {
                    controllers.get(activity).destroy();
                }
                activity = above;
            } else if (activity.isFinishing() && back.stream().anyMatch(below -> !below.isFinishing())) {
                // Back to the screen below, with the result where it asked for one.
                IntentForResult request = started.pop();
                Activity below = back.pop();
                while (below.isFinishing()) {
                    request = started.pop();
                    below = back.pop();
                }
                // As on Android, the finished screen pauses, the one below restarts, gets the result
                // before it resumes, and the finished one stops and is destroyed.
                controllers.get(activity).pause();
                controllers.get(below).restart();
                if (request.requestCode >= 0) {
                    Shadows.shadowOf(below).receiveResult(request.intent,
                            Shadows.shadowOf(activity).getResultCode(), Shadows.shadowOf(activity).getResultIntent());
                }
                controllers.get(below).resume();
                controllers.get(activity).stop().destroy();
                activity = below;
            } else {
                break;
            }
        }
        server.stop();
    }

    /** A finger drawn across the view, from its upper left quarter to its lower right one. */
    private static void stroke(View view) {
        long time = android.os.SystemClock.uptimeMillis();
        float w = Math.max(view.getWidth(), 4), h = Math.max(view.getHeight(), 4);
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, w / 4, h / 4, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_MOVE, w / 2, h / 3, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 100, android.view.MotionEvent.ACTION_UP, 3 * w / 4, 3 * h / 4, 0));
    }

    private static BackendServer server;

    /**
     * The text to type: "{sms:NUMBER}" is the code that the stand-in last sent by SMS to NUMBER;
     * "{code:TO}" the one that the verification service's stand-in last sent to a number or address.
     */
    private static String typed(String text) {
        java.util.regex.Matcher sms = java.util.regex.Pattern.compile("\\{sms:([^}]+)}").matcher(text);
        java.util.regex.Matcher code = java.util.regex.Pattern.compile("\\{code:([^}]+)}").matcher(text);
        return sms.find() ? sms.replaceFirst(String.valueOf(server.smsCode(sms.group(1))))
                : code.find() ? code.replaceFirst(String.valueOf(server.identity.codeSentTo(code.group(1)))) : text;
    }

    /** Each screen's lifecycle, driven as Android drives it when a screen covers or uncovers it. */
    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<? extends Activity>>
            controllers = new java.util.HashMap<>();

    private static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        org.robolectric.android.controller.ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(type, intent).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** Runs the main looper up to 10 s, a tenth at a time, until the screen starts another or finishes. */
    private static IntentForResult next(Activity activity) throws InterruptedException {
        IntentForResult intent = null;
        for (int tenth = 0; tenth < 100 && intent == null && !activity.isFinishing(); tenth++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            intent = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        }
        return intent != null ? intent : Shadows.shadowOf(activity).getNextStartedActivityForResult();
    }

    private static boolean play(View view) {
        if (view instanceof android.widget.VideoView) {
            android.media.MediaPlayer.OnCompletionListener end =
                    Shadows.shadowOf((android.widget.VideoView) view).getOnCompletionListener();
            if (end != null && view.isShown()) {
                System.out.println("-- the video plays to its end");
                end.onCompletion(null);
                return true;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (play(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The view of the step on the screen, else on its dialog. */
    private static View find(Activity activity, String step) {
        String name = step.contains("=") ? step.substring(0, step.indexOf('=')) : step;
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        View view = id == 0 ? null : activity.findViewById(id);
        android.app.Dialog dialog = dialog(activity);
        if ((view == null || !view.isShown()) && id != 0 && dialog != null && dialog.isShowing()) {
            view = dialog.findViewById(id);
        }
        return view != null && view.isShown() ? view : null;
    }

    /** The id of the step's item in the screen's options menu (its toolbar's), else 0. */
    private static int menuItem(Activity activity, String step) {
        int id = activity.getResources().getIdentifier(step, "id", activity.getPackageName());
        android.view.Menu menu = Shadows.shadowOf(activity).getOptionsMenu();
        androidx.appcompat.widget.Toolbar toolbar = toolbar(activity.getWindow().getDecorView());
        if (toolbar != null) {
            menu = toolbar.getMenu();
        }
        return id != 0 && menu != null && menu.findItem(id) != null ? id : 0;
    }

    private static androidx.appcompat.widget.Toolbar toolbar(View view) {
        if (view instanceof androidx.appcompat.widget.Toolbar && view.isShown()) {
            return (androidx.appcompat.widget.Toolbar) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            androidx.appcompat.widget.Toolbar found = toolbar(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The last dialog shown over this screen that still shows, else null. */
    private static android.app.Dialog dialog(Activity activity) {
        android.app.Dialog found = null;
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            android.content.Context context = dialog.getContext();
            while (context instanceof android.content.ContextWrapper && context != activity) {
                context = ((android.content.ContextWrapper) context).getBaseContext();
            }
            if (context == activity && dialog.isShowing()) {
                found = dialog;
            }
        }
        return found;
    }

    private static int toasts;

    private static void show(Activity activity, File png) throws Exception {
        System.out.println("== Screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        print(root);
        android.app.Dialog dialog = dialog(activity);
        if (dialog != null && dialog.getWindow() != null) {
            System.out.println("   dialog:");
            print(dialog.getWindow().getDecorView());
        }
        ComposeSteps.texts(activity).forEach(text -> System.out.println("   compose: " + text));
        if (org.robolectric.shadows.ShadowToast.shownToastCount() > toasts) {
            toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
            System.out.println("   toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + png.getPath());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String kind = view instanceof EditText ? "field" : "text";
            CharSequence shown = text.getText().length() > 0 || !(view instanceof EditText)
                    ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println("   " + kind + ": " + shown);
            } else if (view instanceof EditText) {
                System.out.println("   field: (empty)");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
