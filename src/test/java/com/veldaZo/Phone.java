/*
 * Runs as a single JUnit test so that Robolectric sets up the app; main() runs JUnitCore on this
 * class and exits with 1 if anything failed. The state is the stack of activity controllers, the
 * pending camera request and the count of toasts already printed. Each command acts on views.
 * settle() then advances time, while moveStack() opens what the top screen started and tears down
 * what finished. print() walks the windows that windows() and visible() give. A request for the
 * capture screen is never opened; it is held until a scan or back command answers it.
 */
package com.veldaZo;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.CaptureManager;
import com.veldaZo.app.ScannerApp;
import com.veldaZo.ui.mobile.modules.splash.SplashActivity;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: the app as a phone runs it. Robolectric is the device; this class does the host's
 * part: it launches the launcher activity, keeps the back stack, hands a scanned text to the
 * screen that asked the camera for it, and prints the screen after every command read from
 * standard input (type, tap, back, wait, scan, shot, quit). The system property base_url points
 * the app at the backend; camera=denied starts it without the camera permission.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {

    /**
     * JUnitCore runs the class so that Robolectric's runner builds the sandbox. The exit status is
     * 0 only when no failure was reported.
     */
    public static void main(String[] args) {
        List<Failure> failures = new JUnitCore().run(Phone.class).getFailures();
        for (Failure failure : failures) {
            System.out.println(failure.getTrace());
        }
        System.exit(failures.isEmpty() ? 0 : 1);
    }

    /**
     * push and peek both work on the front of the deque, so the front controller is the screen on
     * display.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * scanRequester and scanRequest are set together by moveStack and cleared together by
     * scanResult. A non-null scanRequest means the camera is what is showing.
     */
    private Activity scanRequester;
    private Intent scanRequest;
    /**
     * Counts the toasts already printed, so that print reports only a toast that is new since its
     * last call.
     */
    private int toastsShown;

    @Test
    public void run() throws Exception {
        ScannerApp app = ScannerApp.AppContext;
        // The URL is stored before any screen starts. If the property is unset, putString gets
        // null, which the editor treats as removing the key.
        app.getSharedPreferences("app-preference", 0).edit()
                .putString("base_url", System.getProperty("base_url")).commit();
        // An unset camera property also grants the permission; only the exact value denied
        // withholds it.
        if (!"denied".equals(System.getProperty("camera"))) {
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        }
        open(new Intent(app, SplashActivity.class));
        // 300 ms lets the splash screen run its start and open whatever it launches before the
        // first print.
        settle(Duration.ofMillis(300));
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // End of input ends the run just as quit does. Each line is echoed so the transcript shows
        // which command led to each screen.
        for (String line; (line = in.readLine()) != null; ) {
            System.out.println("> " + line);
            // The limit of 3 keeps the text after an id whole: "type name Ann Lee" gives type,
            // name and "Ann Lee". A blank line gives one empty word, which falls to the usage
            // message.
            String[] words = line.trim().split("\\s+", 3);
            if (words[0].equals("quit")) {
                return;
            }
            // A bad command prints its exception and the loop goes on. The screen is printed
            // either way.
            try {
                command(words);
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            print();
        }
    }

    private void command(String[] words) throws Exception {
        switch (words[0]) {
            case "type":
                EditText field = (EditText) find(words[1]);
                // Given only an id, type clears the field.
                field.setText(words.length > 2 ? words[2] : "");
                break;
            case "tap":
                // Everything after tap is joined into one name, because a label may contain
                // spaces.
                View view = find(line(words, 1));
                // A matched label is often a TextView inside a clickable row, so the search climbs
                // to the nearest clickable ancestor. If there is none, it ends at the window's
                // root view and clicks that.
                while (!view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                view.performClick();
                break;
            case "back":
                // While the camera is pending, back cancels it: the requester gets RESULT_CANCELED
                // with no data.
                if (scanRequest != null) {
                    scanResult(Activity.RESULT_CANCELED, null);
                } else {
                    top().onBackPressed();
                }
                break;
            case "wait":
                // The seconds may be fractional, so "wait 1.5" settles for 1500 ms. It returns
                // without the extra 300 ms that the other commands get.
                settle(Duration.ofMillis((long) (Double.parseDouble(words[1]) * 1000)));
                return;
            case "scan":
                if (scanRequest == null) {
                    throw new IllegalStateException("no screen is scanning");
                }
                // Builds the result intent the scanner library would return for a QR code holding
                // this text.
                Result code = new Result(line(words, 1), null, null, BarcodeFormat.QR_CODE);
                scanResult(Activity.RESULT_OK, CaptureManager.resultIntent(new BarcodeResult(code, null), null));
                break;
            case "shot":
                shot(words[1]);
                // shot changes nothing on screen, so it skips the settle.
                return;
            default:
                throw new IllegalArgumentException("commands: type <id> <text>, tap <id or text>, back, "
                        + "wait <seconds>, scan <text>, shot <file.png>, quit");
        }
        // 300 ms after each action lets the UI react and lets any screens it started open before
        // the print.
        settle(Duration.ofMillis(300));
    }

    private static String line(String[] words, int from) {
        // Joins the words from index from to the end. "tap" on its own gives an empty string.
        return String.join(" ", java.util.Arrays.copyOfRange(words, from, words.length));
    }

    private void scanResult(int resultCode, Intent data) {
        Activity requester = scanRequester;
        Intent request = scanRequest;
        // The request is cleared before it is delivered, so if the requester's result handling
        // throws, the phone is not left stuck on the camera.
        scanRequester = null;
        scanRequest = null;
        shadowOf(requester).receiveResult(request, resultCode, data);
    }

    /** Lets time pass: background work ends, and the main thread runs what is due. */
    private void settle(Duration time) throws InterruptedException {
        // Advances both real time and looper time in 20 ms steps. The sleep gives background
        // threads, such as network calls, real time to finish. idleFor runs main-thread tasks due
        // within the step. The body runs at least once, so a zero duration still takes one step.
        long end = System.currentTimeMillis() + time.toMillis();
        do {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // moveStack is repeated until the stack is stable, idling after each change so the
            // tasks its lifecycle calls post are run too.
            while (moveStack()) {
                shadowOf(Looper.getMainLooper()).idle();
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Starts what was started and closes what finished, as the system would; true if it did. */
    private boolean moveStack() {
        if (!stack.isEmpty()) {
            // Only the top screen's started intents are taken, one per call; settle keeps calling
            // until nothing moves.
            IntentForResult started = shadowOf(top()).getNextStartedActivityForResult();
            if (started != null) {
                // A request for the library's CaptureActivity is held rather than opened, so that
                // scan or back can answer it.
                if (CaptureActivity.class.getName().equals(started.intent.getComponent().getClassName())) {
                    scanRequester = top();
                    scanRequest = started.intent;
                } else {
                    open(started.intent);
                }
                return true;
            }
        }
        // Iterates over a copy because the stack changes inside the loop. Only the first finishing
        // screen is handled per call.
        for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
            if (controller.get().isFinishing()) {
                boolean wasTop = controller == stack.peek();
                stack.remove(controller);
                // Only the displayed screen is resumed; screens below were paused and stopped by
                // open when they were covered.
                if (wasTop) {
                    controller.pause().stop();
                }
                controller.destroy();
                if (wasTop && !stack.isEmpty()) {
                    // The screen beneath returns through restart and resume, as it does when the
                    // screen above it closes.
                    stack.peek().restart().resume();
                }
                return true;
            }
        }
        return false;
    }

    private void open(Intent intent) {
        // FLAG_ACTIVITY_CLEAR_TASK empties the stack first, finishing each screen that has not
        // finished itself. Otherwise the current top is paused and stopped as it gets covered.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                ActivityController<? extends Activity> controller = stack.pop();
                if (!controller.get().isFinishing()) {
                    controller.get().finish();
                }
                controller.pause().stop().destroy();
            }
        } else if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        try {
            // Only explicit intents can be opened, because the class is loaded from the
            // component's class name.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            // setup() takes the new screen through create, start, resume and visible, so it is
            // shown and active.
            stack.push(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private Activity top() {
        // Needs a non-empty stack; on an empty one peek gives null and get() throws.
        return stack.peek().get();
    }

    private List<View> windows() {
        List<View> windows = new ArrayList<>();
        if (stack.isEmpty()) {
            return windows;
        }
        // The top screen's window comes first, then each showing dialog whose context leads back
        // to that screen, in the order Robolectric recorded them.
        windows.add(top().getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // A screen's dialogs show over it alone.
            if (dialog.isShowing() && activity(dialog.getContext()) == top()) {
                windows.add(dialog.getWindow().getDecorView());
            }
        }
        return windows;
    }

    private static Activity activity(Context context) {
        // A dialog's context can be a wrapper around its activity, so wrappers are peeled off
        // until an Activity is reached.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /** The visible view named by id, text or description, the top window's first. */
    private View find(String name) {
        List<View> windows = windows();
        // Windows are searched last to first, so a dialog's views win over the screen under it.
        // Within a window the order is depth-first, parents before children.
        for (int i = windows.size() - 1; i >= 0; i--) {
            List<View> views = new ArrayList<>();
            visible(windows.get(i), views);
            for (View view : views) {
                // An id must equal the resource entry name exactly, while a label matches ignoring
                // case.
                if (name.equals(idName(view)) || name.equalsIgnoreCase(label(view))) {
                    return view;
                }
            }
        }
        throw new IllegalArgumentException("nothing named " + name + " on the screen");
    }

    private static void visible(View view, List<View> views) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visible(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }

    private static String idName(View view) {
        try {
            // A view with no id gives null. An id missing from the resources, such as one
            // generated at run time, throws and also gives null.
            return view.getId() == View.NO_ID ? null : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String label(View view) {
        // Buttons and fields are TextViews too, so their label is their text, not their
        // description. Other views give their content description, or null.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        return view.getContentDescription() == null ? null : view.getContentDescription().toString();
    }

    private void print() {
        System.out.println();
        if (scanRequest != null) {
            System.out.println("== camera (scanning a QR code: scan <text>, or back)");
        } else if (stack.isEmpty()) {
            System.out.println("== no screen: the app has closed");
        } else {
            System.out.println("== " + top().getClass().getSimpleName());
        }
        List<View> windows = windows();
        // Window 0 is the screen; every later window is a dialog.
        for (int i = 0; i < windows.size(); i++) {
            if (i > 0) {
                System.out.println("-- dialog");
            }
            List<View> views = new ArrayList<>();
            visible(windows.get(i), views);
            for (View view : views) {
                String id = idName(view) == null ? "" : " " + idName(view);
                // The order of the checks matters because EditText and Button are TextViews too.
                // Fields come first, then buttons (including any TextView with a click listener),
                // then non-empty text. Other views print nothing.
                if (view instanceof EditText) {
                    System.out.println("  field" + id + ": \"" + ((EditText) view).getText() + "\" (" + ((EditText) view).getHint() + ")");
                } else if (view instanceof Button || view instanceof ImageButton
                        || view instanceof TextView && view.hasOnClickListeners()) {
                    System.out.println("  button" + id + ": " + label(view));
                } else if (view instanceof TextView && label(view).length() > 0) {
                    System.out.println("  text" + id + ": " + label(view).replace("\n", " / "));
                }
            }
        }
        // Only the latest toast is printed, and only when the count has grown since the last
        // print. Two toasts between prints therefore show just the second.
        if (toastsShown < ShadowToast.shownToastCount()) {
            toastsShown = ShadowToast.shownToastCount();
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast().replace("\n", " "));
        }
        System.out.flush();
    }

    /** A PNG of the screen as drawn, dialogs centred over it. */
    private void shot(String file) throws Exception {
        List<View> windows = windows();
        View screen = windows.isEmpty() ? null : windows.get(0);
        // The canvas takes the screen window's size, or 320 by 470 when no screen is left.
        int width = screen == null ? 320 : screen.getWidth();
        int height = screen == null ? 470 : screen.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(0xFF000000);
        for (View window : windows) {
            if (window != screen) {
                // Each dialog first dims everything drawn so far with translucent black.
                canvas.drawColor(0x99000000);
            }
            int save = canvas.save();
            // Each window is centred, so the screen itself, being the canvas size, lands at 0,0.
            canvas.translate((width - window.getWidth()) / 2f, (height - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restoreToCount(save);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so Android ignores the quality of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + file);
    }
}
