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
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.AbsListView;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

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
import java.util.stream.Collectors;

/**
 * Starts the app in its host, Robolectric, from the launcher activity that the manifest declares,
 * and plays plain user actions on it, one a line, from -Dsteps="a; b; ..." or the file -Dscript=F:
 *   tap NAME      taps the view whose id is NAME, else the view showing the text NAME (the keyboard's too)
 *   type TEXT     types TEXT into the focused field
 *   key X         presses the key of the app's own keyboard whose label (or shown letter) or code is X
 *   back          presses back
 *   wait SECONDS  lets the app run that long
 *   subtype LOCALE makes the keyboard's subtype with that locale the current one, as the system's list does
 *   home SECONDS  leaves the app for the home screen that long, and comes back to it from the recent apps
 *   relaunch      closes the app and starts it again from the launcher
 * After each step it prints the activity on top and the texts on screen, and saves a screenshot
 * to target/screens/NN.png. Run: mvn -q test -Dtest=AppRunner -Dsteps="wait 3; tap Start"
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AppRunner.Picker.class)
public class AppRunner {
    /** The system's input method picker, shown over the app: the user picks the app's keyboard when it is enabled. */
    @Implements(InputMethodManager.class)
    public static class Picker extends ShadowInputMethodManager {
        @Implementation
        protected void showInputMethodPicker() {
            Application app = RuntimeEnvironment.getApplication();
            InputMethodInfo keyboard = appKeyboard();
            List<InputMethodInfo> enabled = getEnabledInputMethodList();
            System.out.println("   the input method picker shows " + enabled);
            // The app's keyboard can only be picked once it is enabled; otherwise the picker shows
            // and changes nothing. A fresh InputMethodInfo matches the listed one because
            // InputMethodInfo equality goes by its id.
            if (enabled.contains(keyboard)) {
                Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, keyboard.getId());
                // The broadcast lets the app's receivers see the switch, with the new method's id
                // as the extra.
                app.sendBroadcast(new Intent(Intent.ACTION_INPUT_METHOD_CHANGED).putExtra("input_method_id", keyboard.getId()));
            }
        }
    }

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Counts the screenshots: the report after start saves 00.png, and each step saves the next
     * number.
     */
    private int shot;
    /** The app's own input method, started once a text field has focus, and the field it types in. */
    private InputMethodService ime;
    private InputMethod imeInterface;
    private View imeView;
    private EditText imeField;

    @Test
    public void run() throws Exception {
        List<String> steps = new ArrayList<>();
        String script = System.getProperty("script");
        if (script != null) {
            steps.addAll(Files.readAllLines(Paths.get(script)));
        }
        // Script lines run before the -Dsteps ones. With no -Dsteps the split gives one empty
        // step, which the loop skips.
        for (String step : System.getProperty("steps", "").split(";")) {
            steps.add(step);
        }
        // Paused before any activity or provider starts, so no frame runs except when idleFor
        // moves the clock.
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        // Providers come before the launcher activity, in the same order as at a process start.
        createProviders();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(launch);
        System.out.println("== start");
        report();
        for (String step : steps) {
            step = step.trim();
            if (step.isEmpty() || step.startsWith("#")) {
                continue;
            }
            System.out.println("== " + step);
            // The limit of two keeps the argument whole, so "type hello world" types "hello
            // world". A step with no argument gets "", and "wait" then fails to parse it.
            String[] parts = step.split("\\s+", 2);
            String arg = parts.length > 1 ? parts[1] : "";
            switch (parts[0]) {
                case "tap":
                    tap(arg);
                    break;
                case "type":
                    View focused = focused();
                    if (!(focused instanceof EditText)) {
                        throw new IllegalStateException("no text field has focus");
                    }
                    ((EditText) focused).append(arg);
                    break;
                case "key":
                    pressKey(arg);
                    break;
                case "back":
                    // Back goes to the dialog in front, if one shows.
                    Dialog dialog = ShadowDialog.getLatestDialog();
                    if (dialog != null && dialog.isShowing()) {
                        dialog.onBackPressed();
                    } else {
                        top().onBackPressed();
                    }
                    break;
                case "wait":
                    pass(arg);
                    break;
                case "subtype":
                    InputMethodInfo keyboard = appKeyboard();
                    InputMethodSubtype subtype = null;
                    // When several subtypes share the locale, the last one wins.
                    for (int i = 0; i < keyboard.getSubtypeCount(); i++) {
                        if (keyboard.getSubtypeAt(i).getLocale().equals(arg)) {
                            subtype = keyboard.getSubtypeAt(i);
                        }
                    }
                    if (subtype == null) {
                        throw new IllegalArgumentException("the keyboard has no subtype " + arg);
                    }
                    shadowOf(app.getSystemService(InputMethodManager.class)).setCurrentInputMethodSubtype(subtype);
                    // A keyboard that is already running is told of the change too; before it
                    // starts, the shadow's current subtype is all there is.
                    if (ime != null) {
                        imeInterface.changeInputMethodSubtype(subtype);
                    }
                    break;
                case "home":
                    hideKeyboard();
                    // The activity goes through pause and stop, and later restart and resume, as a
                    // trip to the home screen does.
                    stack.peek().pause().stop();
                    pass(arg);
                    stack.peek().restart().resume();
                    break;
                case "relaunch":
                    hideKeyboard();
                    // The app may already have closed; relaunch still starts it again.
                    if (!stack.isEmpty()) {
                        stack.peek().pause().stop();
                    }
                    while (!stack.isEmpty()) {
                        stack.pop().destroy();
                    }
                    pass("1");
                    start(launch);
                    break;
                default:
                    throw new IllegalArgumentException("unknown step: " + step);
            }
            // Settling comes first, so the keyboard binds to the field of whatever activity ends
            // up on top.
            settle();
            bindKeyboard(false);
            report();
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
        // Counters at 0 and both flags set are the state before any activity has started. The new
        // registry drops the observers left over from earlier tests.
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        set(owner, "mStartedCounter", 0);
        set(owner, "mResumedCounter", 0);
        set(owner, "mPauseSent", true);
        set(owner, "mStopSent", true);
        set(owner, "mRegistry", new LifecycleRegistry(owner));
        // Each provider's class must load under its manifest name, and it is created under the
        // authority the manifest gives it.
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider.authority);
        }
    }

    /** Lets the app run that long, frame by frame, and its own threads (downloads, image loads) in real time. */
    private static void pass(String seconds) throws InterruptedException {
        // Moves the main looper one frame at a time, so a paused choreographer still draws each
        // frame. With a 16 ms frame, "wait 0.5" makes 32 steps.
        for (long ms = (long) (Double.parseDouble(seconds) * 1000); ms > 0; ms -= frame().toMillis()) {
            shadowOf(Looper.getMainLooper()).idleFor(frame());
        }
        // The real sleep comes after the frames. Anything the app's threads post meanwhile runs at
        // the next idle.
        Thread.sleep((long) (Double.parseDouble(seconds) * 1000));
    }

    /** The app's own input method as the system lists it, with the subtypes of its method.xml. */
    private static InputMethodInfo appKeyboard() {
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(InputMethod.SERVICE_INTERFACE).setPackage(app.getPackageName());
        try {
            // GET_META_DATA is needed so the input method's XML, and with it the subtypes, can be
            // read. Any failure here, such as no service to resolve, is rethrown as
            // IllegalStateException.
            return new InputMethodInfo(app, app.getPackageManager().resolveService(bind, PackageManager.GET_META_DATA));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Object target, String name, Object value) throws Exception {
        // Looks only in the object's own class, not in its superclasses.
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
        // Callers must make sure the stack is not empty.
        return stack.peek().get();
    }

    private void start(Intent intent) throws ClassNotFoundException {
        // Only explicit intents get here; the component names the activity class.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        hideKeyboard();
        if (!stack.isEmpty()) {
            // The previous activity stops but stays on the stack below the new one.
            stack.peek().pause().stop();
        }
        stack.push(Robolectric.buildActivity(type, intent).setup());
        // One frame so the new screen draws before anything looks at it.
        shadowOf(Looper.getMainLooper()).idleFor(frame());
    }

    /** Runs what is due, follows the activities the app starts, and drops the finished ones. */
    private void settle() throws ClassNotFoundException {
        // Limited to 20 rounds, so an app that keeps starting activities cannot hold the run
        // forever.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(frame());
            // Each call takes the intent off the queue; an intent with a component is one of the
            // app's own activities.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                start(next);
                continue;
            }
            if (next != null) {
                leaveFor(next);
                continue;
            }
            ActivityController<? extends Activity> current = stack.peek();
            // A finishing top activity is destroyed and the one below comes back. An empty stack
            // means the app has closed.
            if (current != null && current.get().isFinishing()) {
                hideKeyboard();
                stack.pop();
                current.pause().stop().destroy();
                if (stack.isEmpty()) {
                    return;
                }
                stack.peek().restart().resume();
                continue;
            }
            // Only one finished activity below the top is removed per call. The break comes
            // straight after the removal, so iteration never continues over a changed deque.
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

    /**
     * An intent for another app or the device's own screens: the app is left for it and comes back
     * (as after back there). The input method settings are where the user switches the app's keyboard on.
     */
    private void leaveFor(Intent intent) {
        System.out.println("   leaves for " + intent.getAction() + " " + intent.getData() + " " + (intent.getExtras() == null ? "" : intent.getExtras().keySet()
                .stream().map(key -> key + "=" + intent.getExtras().get(key)).collect(Collectors.toList())));
        hideKeyboard();
        ActivityController<? extends Activity> current = stack.peek();
        current.pause().stop();
        // Opening the input method settings counts as the user switching the app's keyboard on.
        if (Settings.ACTION_INPUT_METHOD_SETTINGS.equals(intent.getAction())) {
            InputMethodManager imm = current.get().getSystemService(InputMethodManager.class);
            List<InputMethodInfo> enabled = new ArrayList<>(imm.getEnabledInputMethodList());
            InputMethodInfo keyboard = appKeyboard();
            if (!enabled.contains(keyboard)) {
                enabled.add(keyboard);
            }
            shadowOf(imm).setEnabledInputMethodInfoList(enabled);
        }
        // Robolectric records the request code an intent was started with. A code of 0 or more
        // means startActivityForResult was used, so the app gets RESULT_CANCELED, and it gets it
        // before it resumes.
        Object request = ReflectionHelpers.callInstanceMethod(shadowOf(ShadowInstrumentation.getInstrumentation()),
                "getTargetAndRequestCodeForIntent", ClassParameter.from(Intent.class, intent));
        if (ReflectionHelpers.<Integer>getField(request, "requestCode") >= 0) {
            shadowOf(current.get()).receiveResult(intent, Activity.RESULT_CANCELED, null);
        }
        current.restart().resume();
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        roots.add(top().getWindow().getDecorView());
        // Only the latest dialog counts. It comes after the activity, so a tap searches it first.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        return roots;
    }

    private void tap(String name) {
        // getIdentifier gives 0 when there is no such id, and then only the text is matched.
        int id = top().getResources().getIdentifier(name, "id", top().getPackageName());
        List<View> roots = roots();
        if (keyboardShown()) {
            roots.add(imeView);
        }
        // Roots are tried from last to first: keyboard, then dialog, then activity.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = id != 0 ? roots.get(i).findViewById(id) : null;
            if (view == null) {
                view = withText(roots.get(i), name);
            }
            // Scrolling is tried only once every root has failed by id and by text, and it covers
            // all the roots.
            if (view == null && i == 0) {
                view = scrollTo(roots, name);
            }
            if (view != null) {
                // Climbs from a label to its clickable row or button; with nothing clickable, it
                // stops at the root.
                while (!view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                if (!view.isEnabled()) {
                    System.out.println("   " + name + " is disabled: the tap does nothing");
                    return;
                }
                // requestFocus runs for any view focusable in touch mode, but only a text field
                // asks for the keyboard.
                if (view.isFocusableInTouchMode() && view.requestFocus() && view instanceof EditText) {
                    // A finger on a text field focuses it and asks for the keyboard.
                    ((InputMethodManager) view.getContext().getSystemService(Application.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
                }
                view.performClick();
                return;
            }
        }
        throw new IllegalArgumentException("nothing to tap named " + name + ", nor in the screen's lists");
    }

    /** Scrolls the screen's lists as a finger would, half a list at a time, until a view shows the text. */
    private View scrollTo(List<View> roots, String text) {
        List<View> views = new ArrayList<>();
        for (View root : roots) {
            shown(root, views);
        }
        // Views that can't scroll take no turn: canScrollVertically is false for them at once.
        for (View list : views) {
            for (int direction : new int[]{1, -1}) {
                // Scrolls down first, then up, up to 100 half-heights each way; with a height of
                // 1000 each step is 500 px.
                for (int i = 0; i < 100 && list.canScrollVertically(direction); i++) {
                    // AbsListView goes through scrollListBy so that rows are bound as they come
                    // in; scrollBy would only shift the drawing.
                    if (list instanceof AbsListView) {
                        ((AbsListView) list).scrollListBy(direction * list.getHeight() / 2);
                    } else {
                        list.scrollBy(0, direction * list.getHeight() / 2);
                    }
                    shadowOf(Looper.getMainLooper()).idleFor(frame());
                    View found = withText(list, text);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    /** The visible views of the tree, each before its children. */
    private static void shown(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // An exact, case-sensitive match. GONE and INVISIBLE subtrees are skipped, and the first
        // match in depth-first order wins.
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

    private static void texts(View root, List<String> out) {
        List<View> views = new ArrayList<>();
        shown(root, views);
        for (View view : views) {
            // Empty texts are left out of the list.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.add(((TextView) view).getText().toString());
            }
        }
    }

    private void report() throws Exception {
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
        if (keyboardShown()) {
            List<String> keyboardTexts = new ArrayList<>();
            texts(imeView, keyboardTexts);
            System.out.println("   keyboard: " + keyboardTexts);
        }
        View decor = top().getWindow().getDecorView();
        Bitmap keyboard = keyboardShown() ? drawKeyboard(decor.getWidth()) : null;
        int below = keyboard == null ? 0 : keyboard.getHeight();
        // createBitmap fails for a size of 0, so each side is at least 1. The keyboard adds its
        // height below the screen.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1) + below, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (keyboard != null) {
            canvas.drawBitmap(keyboard, 0, decor.getHeight(), null);
            // The clip keeps the app's views from drawing over the keyboard below them.
            canvas.clipRect(0, 0, bitmap.getWidth(), decor.getHeight());
        }
        for (View root : roots()) {
            canvas.save();
            // Each root is centred in the area above the keyboard: a 600-wide dialog on a
            // 1080-wide screen is shifted 240 px.
            canvas.translate((bitmap.getWidth() - root.getWidth()) / 2f, (bitmap.getHeight() - below - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restore();
        }
        // Names are 00.png to 99.png; from the hundredth on they have three digits.
        File file = new File("target/screens", String.format("%02d.png", shot++));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file);
    }

    /**
     * As a device does when a text field has focus and the app asks for the keyboard (or the user
     * presses a key): starts the app's own input method once, shows its window and starts its input
     * on the focused field's input connection.
     */
    private void bindKeyboard(boolean keyPressed) throws Exception {
        // A field that is already bound is left alone.
        if (stack.isEmpty() || !(focused() instanceof EditText) || focused() == imeField) {
            return;
        }
        Application app = RuntimeEnvironment.getApplication();
        // Without a key press, the keyboard comes only after the app has asked for soft input.
        if (!keyPressed && !shadowOf((InputMethodManager) app.getSystemService(Application.INPUT_METHOD_SERVICE)).isSoftInputVisible()) {
            return;
        }
        // Kept because the keyboard's window is itself a Dialog and would otherwise become the
        // latest dialog.
        Dialog latest = ShadowDialog.getLatestDialog();
        if (ime == null) {
            Intent bind = new Intent(InputMethod.SERVICE_INTERFACE).setPackage(app.getPackageName());
            String name = app.getPackageManager().resolveService(bind, 0).serviceInfo.name;
            // Created only once and kept across activities and fields.
            ime = (InputMethodService) Robolectric.buildService(Class.forName(name).asSubclass(InputMethodService.class), bind).create().get();
            imeInterface = (InputMethod) ime.onCreateInputMethodInterface();
            // What attachToken does past the host's window manager: the keyboard's window gets its token.
            ReflectionHelpers.callInstanceMethod(ime.getWindow(), "setToken", ClassParameter.from(IBinder.class, new Binder()));
            imeView = ReflectionHelpers.getField(ime, "mInputFrame");
        }
        imeField = (EditText) focused();
        // The field fills in the EditorInfo as it creates its connection.
        EditorInfo info = new EditorInfo();
        imeInterface.startInput(imeField.onCreateInputConnection(info), info);
        ime.showWindow(true);
        // The keyboard's window is no dialog of the app's.
        ShadowDialog.setLatestDialog(latest == null ? null : shadowOf(latest));
        // The keyboard's window gets its first frame, which attaches its views.
        shadowOf(Looper.getMainLooper()).idleFor(frame());
    }

    /** When another screen comes up, the keyboard goes down until a field asks for it again. */
    private void hideKeyboard() {
        // ime is always set whenever imeField is, since bindKeyboard sets imeField only after
        // creating ime.
        if (imeField != null) {
            ((InputMethodManager) imeField.getContext().getSystemService(Application.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(imeField.getWindowToken(), 0);
            ime.hideWindow();
            imeField = null;
        }
    }

    private boolean keyboardShown() {
        // When focus moves to another view, the keyboard counts as down.
        return imeField != null && !stack.isEmpty() && focused() == imeField;
    }

    /** The view with focus in the top activity's window (under the host, getCurrentFocus() stays null). */
    private View focused() {
        return top().getWindow().getDecorView().findFocus();
    }

    /** Lays the keyboard out at the screen's width and draws it, which also sets the keys' letters. */
    private Bitmap drawKeyboard(int width) {
        // The width is exact and the height unspecified, so the keyboard takes its own height.
        imeView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        imeView.layout(0, 0, imeView.getMeasuredWidth(), imeView.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(imeView.getHeight(), 1), Bitmap.Config.ARGB_8888);
        imeView.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Touches the key whose label, shown letter or code is the name, as a finger does. */
    private void pressKey(String name) throws Exception {
        bindKeyboard(true);
        if (!keyboardShown()) {
            throw new IllegalStateException("no text field has focus");
        }
        drawKeyboard(top().getWindow().getDecorView().getWidth());
        KeyboardView view = find(imeView, KeyboardView.class);
        for (Keyboard.Key key : view.getKeyboard().getKeys()) {
            if (name.equals(String.valueOf(key.label)) || name.equals(String.valueOf(key.text))
                    || name.equals(new String(Character.toChars(key.codes[0] > 0 ? key.codes[0] : ' '))) || name.equals(String.valueOf(key.codes[0]))) {
                // The centre of the key inside the view: a key at x 100 that is 80 wide, with no
                // padding, is touched at 140.
                float x = view.getPaddingLeft() + key.x + key.width / 2f;
                float y = view.getPaddingTop() + key.y + key.height / 2f;
                long time = SystemClock.uptimeMillis();
                for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                    // Down and up share one time, so the touch is a tap and never a long press.
                    MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
                    view.onTouchEvent(event);
                    event.recycle();
                }
                return;
            }
        }
        throw new IllegalArgumentException("no key " + name);
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
