package com.solvevex.macropay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.solvevex.macropay.activities.SplashScreenActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void newUserReachesLoginAfterSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(MainApplication.class, app.getClass());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        assertEquals("com.solvevex.macropay.activities.SplashScreenActivity", splash.getClass().getName());

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.solvevex.macropay.activities.LoginActivity", next.getComponent().getClassName());
    }

    @Test
    public void aSplashLeftBeforeItsDelayOpensTheLoginOnlyOnceBack() throws Exception {
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        splash.pause().stop();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(Shadows.shadowOf(splash.get()).getNextStartedActivity());

        splash.restart().resume();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = Shadows.shadowOf(splash.get()).getNextStartedActivity();
        assertEquals("com.solvevex.macropay.activities.LoginActivity", next.getComponent().getClassName());
        assertNull(Shadows.shadowOf(splash.get()).getNextStartedActivity());
    }
}
