package com.daldanor.orthdoctor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import com.daldanor.orthdoctor.server.StubServer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts the program the way the launcher does and follows the activities it opens.
 */
public final class Launcher {
    private Launcher() {
    }

    /**
     * Starts the backend stand-in on loopback and points the app's server setting at it. Each test
     * gets a new event bus too: the views of a test before were never detached, so they are still
     * subscribed to the old one and would answer this test's events through their own server.
     */
    public static StubServer startServer() {
        StubServer server = StubServer.start();
        // Set before the app starts, so its requests go to this server's url.
        System.setProperty("orthdoctor.server", server.url());
        try {
            // EventBus keeps its default in this private static field. Nulling it makes the next
            // getDefault build a new bus. If the library renames the field, every test fails here.
            java.lang.reflect.Field bus = de.greenrobot.event.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return server;
    }

    /** Runs the main looper until the condition holds (network answers come on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        // Ten seconds of wall-clock time, after which the wait fails with "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Advances the main looper's clock by 100 ms, so both posted and delayed work runs.
            // The sleep below gives network threads real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /** The activity that the given one started last, built and shown; null when none. */
    public static Activity next() {
        // getNextStartedActivity removes the intent it returns, so each started activity is built
        // only once.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) return null;
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs create, start and resume, and visible attaches the window, so views get
            // laid out and clicks reach them.
            return Robolectric.buildActivity(type, next).setup().visible().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts AppStart and returns the activity that ends up in front. */
    public static Activity start() {
        // Cleared first so that the wait below sees the handler that AppStart installs, not one
        // left by an earlier test.
        Thread.setDefaultUncaughtExceptionHandler(null);
        Activity screen = follow(Robolectric.buildActivity(AppStart.class).setup().get());
        // The crash reporter ends the process after its report: a test's JVM keeps the default.
        waitFor(() -> Thread.getDefaultUncaughtExceptionHandler() instanceof CrashReporter);
        Thread.setDefaultUncaughtExceptionHandler(null);
        return screen;
    }

    /** Builds each activity that the given one started, and returns the last. */
    public static Activity follow(Activity activity) {
        // At most 100 rounds. A chain still starting or finishing after that returns the last
        // activity reached.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Activity started = next();
            if (started != null) {
                activity = started;
            } else if (!activity.isFinishing()) {
                return activity;
            } else {
                // A finishing activity with no successor yet: waits for a background thread to
                // start the next one.
                try { Thread.sleep(50); } catch (InterruptedException e) { return activity; }
            }
        }
        return activity;
    }

    /** The view that the screen's Flow shows now. */
    public static View screen(Activity activity) {
        // R.id.container must be a PathContainerView, or the cast throws.
        return ((flow.path.PathContainerView) activity.findViewById(R.id.container)).getCurrentChild();
    }

    /** Types the text into the view with this id. */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks the view with this id and lets the main looper run. */
    public static void click(Activity activity, int id) {
        // Idles before the click so pending posts settle first, and after it so the click's posted
        // work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The view tree as lines of class, id name and text. */
    public static String dump(View view) {
        StringBuilder out = new StringBuilder();
        dump(view, "", out);
        return out.toString();
    }

    private static void dump(View view, String indent, StringBuilder out) {
        // Gone and invisible subtrees are left out, so asserts on a dump see only what is shown.
        if (view.getVisibility() != View.VISIBLE) return;
        out.append(indent).append(view.getClass().getSimpleName());
        // Views without an id (NO_ID is -1) get no name.
        if (view.getId() > 0) {
            try {
                // Generated ids have no resource entry, and getResourceEntryName throws for them.
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id that no resource names
            }
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            out.append(" \"").append(text.getText()).append('"');
            if (text.getHint() != null) out.append(" hint=\"").append(text.getHint()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), indent + "  ", out);
        }
    }

    /** Draws the activity's window at 480x800 into a PNG file. */
    public static void screenshot(Activity activity, String file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // EXACTLY forces 480x800 whatever sizes the layout asks for.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }
}
