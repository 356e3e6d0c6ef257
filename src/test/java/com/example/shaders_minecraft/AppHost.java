/*
 * Test helper that clears the static and process state the app keeps between runs, points the
 * settings loader at a JSON file through a system property, and starts the process and activities
 * in the order a device would. prepare must run before start or launch, because launching reads
 * the settings. nextStarted and idleUntil poll the main looper against a wall-clock deadline, so
 * work that finishes off the main thread can be waited for.
 */
package com.example.shaders_minecraft;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import app.utils.AppConfig;
import app.utils.DialogUtils;

import com.example.shaders_minecraft.Activities.MainActivity;
import com.example.shaders_minecraft.Activities.SplashActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import remoteconfig.RemoteConfig;

/**
 * The host's part of running the app under Robolectric as a phone starts it: the settings
 * stand-in pointed at a settings file, the process started (openApp, then the lifecycle
 * provider), the launcher activity created and the main looper idled. Test classes that use it
 * are annotated @LazyApplication(ON), so that the settings are in place before openApp runs.
 */
public final class AppHost {
    private AppHost() {
    }

    /**
     * Clears what an earlier run left in static state and points the settings stand-in at the
     * given URL (null: no URL).
     */
    public static void prepare(String settingsUrl) throws Exception {
        // Static fields outlive a test in the same JVM, so ready and the cached settings object
        // are cleared, and RemoteConfig's private static "instance" field is nulled by reflection
        // as well.
        DialogUtils.ready = false;
        AppConfig.remoteConfig = null;
        Field instance = RemoteConfig.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // A new process has a new process lifecycle: no observers, nothing started.
        Object owner = ProcessLifecycleOwner.get();
        set(owner, "mRegistry", new LifecycleRegistry((LifecycleOwner) owner));
        set(owner, "mStartedCounter", 0);
        set(owner, "mResumedCounter", 0);
        set(owner, "mPauseSent", true);
        set(owner, "mStopSent", true);
        // Clearing the property when null keeps a URL set by an earlier test out of this one.
        if (settingsUrl == null) {
            System.clearProperty(RemoteConfig.URL_PROPERTY);
        } else {
            System.setProperty(RemoteConfig.URL_PROPERTY, settingsUrl);
        }
    }

    /**
     * getDeclaredField looks only at the object's own class, so a field declared in a superclass
     * would throw NoSuchFieldException.
     */
    private static void set(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /**
     * Writes a settings file holding the given JSON and returns its file: URL.
     */
    public static String settingsFile(String json) throws Exception {
        File file = File.createTempFile("settings", ".json");
        // deleteOnExit removes the file when the JVM ends, not when the test ends.
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        return file.toURI().toString();
    }

    /**
     * Starts the process: the application's onCreate, then the lifecycle provider.
     */
    public static Application start() {
        // With lazy loading on, getApplication is what creates the application and runs its
        // onCreate, before the provider below is set up.
        Application app = RuntimeEnvironment.getApplication();
        // Registers the lifecycle provider under the package name plus ".lifecycle-process".
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                app.getPackageName() + ".lifecycle-process");
        return app;
    }

    /**
     * Idles the main looper, moving the clock on, until the condition holds.
     */
    public static void idleUntil(BooleanSupplier condition, long timeoutMillis) {
        // The deadline is wall time, while each round also moves the main looper's clock by 100 ms
        // so that delayed posts come due; the 10 ms sleep gives work on other threads time to
        // finish.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Idles until the activity starts another one, and returns that intent.
     */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the Intent it polled, since
        // getNextStartedActivity takes it off the queue.
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, 20000);
        return next[0];
    }

    /**
     * Starts the process and the launcher activity.
     */
    public static SplashActivity launch() {
        Application app = start();
        // Uses the package's launch Intent, as a home screen would.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /**
     * Runs the app from the launcher until the catalog screen shows.
     */
    public static MainActivity launchToCatalog() {
        Intent next = nextStarted(launch());
        // Fails at once, naming the component, when the splash opened some other screen.
        if (!MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("splash opened " + next.getComponent());
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Idles once more so that work the catalog posted during setup has run before the caller
        // checks it.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }
}
