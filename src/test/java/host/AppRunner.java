package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Starts the app in its host, Robolectric, from the launcher activity that the manifest declares,
 * and plays plain user actions on it, one a line, from -Dsteps="a; b; ..." or the file -Dscript=F:
 *   tap NAME      taps the view whose id is NAME, else the view showing the text NAME
 *   type TEXT     types TEXT into the focused field
 *   back          presses back
 *   wait SECONDS  lets the app run that long
 * After each step it prints the activity on top and the texts on screen, and saves a screenshot
 * to target/screens/NN.png. Run: mvn -q test -Dtest=AppRunner -Dsteps="wait 3; tap Start"
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int shot;

    @Test
    public void run() throws Exception {
        List<String> steps = new ArrayList<>();
        String script = System.getProperty("script");
        if (script != null) {
            steps.addAll(Files.readAllLines(Paths.get(script)));
        }
        for (String step : System.getProperty("steps", "").split(";")) {
            steps.add(step);
        }
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        createProviders();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(launch);
        report("start");
        for (String step : steps) {
            step = step.trim();
            if (step.isEmpty() || step.startsWith("#")) {
                continue;
            }
            String[] parts = step.split("\\s+", 2);
            String arg = parts.length > 1 ? parts[1] : "";
            switch (parts[0]) {
                case "tap":
                    tap(arg);
                    break;
                case "type":
                    View focused = top().getWindow().getCurrentFocus();
                    if (!(focused instanceof EditText)) {
                        throw new IllegalStateException("no text field has focus");
                    }
                    ((EditText) focused).append(arg);
                    break;
                case "back":
                    top().onBackPressed();
                    break;
                case "wait":
                    for (long ms = (long) (Double.parseDouble(arg) * 1000); ms > 0; ms -= frame().toMillis()) {
                        shadowOf(Looper.getMainLooper()).idleFor(frame());
                    }
                    // The app's own threads (downloads, image loads) run as long in real time.
                    Thread.sleep((long) (Double.parseDouble(arg) * 1000));
                    break;
                default:
                    throw new IllegalArgumentException("unknown step: " + step);
            }
            settle();
            report(step);
        }
    }

    /**
     * Creates the manifest's content providers, as a device does when the process starts (among
     * them androidx.startup's, which starts the process lifecycle that the ad managers read).
     */
    public static void createProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Each test is a new process with a new Application, but the JVM keeps the process-wide
        // singletons: androidx.startup's and the process lifecycle (its counters and observers)
        // start over here as they would in a new process.
        Field initializer = AppInitializer.class.getDeclaredField("sInstance");
        initializer.setAccessible(true);
        initializer.set(null, null);
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        set(owner, "mStartedCounter", 0);
        set(owner, "mResumedCounter", 0);
        set(owner, "mPauseSent", true);
        set(owner, "mStopSent", true);
        set(owner, "mRegistry", new LifecycleRegistry(owner));
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider.authority);
        }
    }

    private static void set(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /**
     * Some screens run endless animations (a pulsing step restarts itself when it ends), so the
     * choreographer is paused (run() sets it): a frame comes only as the clock moves one on.
     */
    private static Duration frame() {
        return ShadowChoreographer.getFrameDelay();
    }

    private Activity top() {
        return stack.peek().get();
    }

    private void start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        stack.push(Robolectric.buildActivity(type, intent).setup());
        shadowOf(Looper.getMainLooper()).idleFor(frame());
    }

    /** Runs what is due, follows the activities the app starts, and drops the finished ones. */
    private void settle() throws ClassNotFoundException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(frame());
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                start(next);
                continue;
            }
            ActivityController<? extends Activity> current = stack.peek();
            if (current != null && current.get().isFinishing()) {
                stack.pop();
                current.pause().stop().destroy();
                if (stack.isEmpty()) {
                    return;
                }
                stack.peek().restart().resume();
                continue;
            }
            for (ActivityController<? extends Activity> below : stack) {
                if (below != current && below.get().isFinishing()) {
                    stack.remove(below);
                    below.destroy();
                    break;
                }
            }
            return;
        }
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        roots.add(top().getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        return roots;
    }

    private void tap(String name) {
        int id = top().getResources().getIdentifier(name, "id", top().getPackageName());
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = id != 0 ? roots.get(i).findViewById(id) : null;
            if (view == null) {
                view = withText(roots.get(i), name);
            }
            if (view != null) {
                while (!view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                if (view.isFocusableInTouchMode()) {
                    view.requestFocus();
                }
                view.performClick();
                return;
            }
        }
        throw new IllegalArgumentException("nothing to tap named " + name);
    }

    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private void report(String step) throws Exception {
        System.out.println("== " + step);
        if (stack.isEmpty()) {
            System.out.println("   (the app has closed)");
            return;
        }
        System.out.println("   on top: " + top().getClass().getName());
        List<String> shown = new ArrayList<>();
        for (View root : roots()) {
            texts(root, shown);
        }
        System.out.println("   texts: " + shown);
        View decor = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots()) {
            canvas.save();
            canvas.translate((bitmap.getWidth() - root.getWidth()) / 2f, (bitmap.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restore();
        }
        File file = new File("target/screens", String.format("%02d.png", shot++));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file);
    }
}
