/*
 * Starts a local Python backend once per JVM and gives the tests shared steps. These steps point
 * the app's preferences at the backend, create users over plain HTTP, drive screens through
 * Robolectric and poll the main looper for results that arrive later. url() launches the process
 * along with a daemon thread that reads its output and records each printed password in PASSWORDS,
 * which password and register then poll. Every wait goes through await, so results produced on
 * other threads become visible once the main looper has run.
 */
package com.veldaZo;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.Looper;
import android.widget.*;
import com.afollestad.materialdialogs.MaterialDialog;
import com.veldaZo.app.ScannerApp;
import com.veldaZo.ui.mobile.modules.scanner.ScanQrCodeOutput;
import java.io.*;
import java.net.*;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.LockSupport;
import java.util.function.Supplier;
import org.json.*;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The backend stand-in (one per JVM) and the steps the tests share. */
final class Backend {
    /** The latest password the backend sent, per mobile. */
    static final Map<String, String> PASSWORDS = new ConcurrentHashMap<>();
    /**
     * Counts the mobiles made in this JVM. newMobile appends the count so that calls within the
     * same millisecond still give different numbers.
     */
    private static int users;
    /**
     * The backend's base URL, set once by url() while holding the class lock and reused
     * afterwards.
     */
    private static String url;

    static synchronized String url() throws IOException {
        if (url == null) {
            Process p = new ProcessBuilder("python3", "stubs/backend/backend.py", "0").redirectErrorStream(true).start();
            // The hook ends the backend process when the JVM exits, since nothing else here stops
            // it.
            Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
            BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream(), UTF_8));
            String first = in.readLine();
            url = "http://127.0.0.1:" + first.substring(first.lastIndexOf(':') + 1) + "/";
            // Output is read on a daemon thread, so url() returns at once and the JVM can still
            // exit. Because stderr is merged, the reader also keeps the pipe from filling.
            // substring(13) drops the 'password for ' prefix, and the rest splits at ': ' into
            // mobile and password, with a later line replacing an earlier one for the same mobile.
            Thread reader = new Thread(() -> in.lines().filter(line -> line.startsWith("password for "))
                    .map(line -> line.substring(13).split(": ")).forEach(kv -> PASSWORDS.put(kv[0], kv[1])));
            reader.setDaemon(true);
            reader.start();
        }
        return url;
    }

    static SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE.
        return ScannerApp.AppContext.getSharedPreferences("app-preference", 0);
    }

    /** Points the app at the backend; before the first screen. */
    static void use() throws IOException {
        prefs().edit().putString("base_url", url()).commit();
    }

    static String newMobile() {
        // The number is 5, then the current time modulo 100,000,000, then the counter. At
        // 1,234,567,890 ms, with users becoming 3, this gives '5' + '34567890' + '3' =
        // '5345678903'.
        return "5" + System.currentTimeMillis() % 100_000_000 + ++users;
    }

    /** The password the backend sent to mobile, once it printed it. */
    static String password(String mobile) {
        return await(() -> PASSWORDS.get(mobile));
    }

    /** Registers mobile (email mobile@example.com) and gives its password. */
    static String register(String mobile) throws IOException {
        post("users", "{\"user\":{\"name\":\"Ann\",\"mobile\":\"" + mobile + "\",\"email\":\"" + mobile + "@example.com\"}}");
        return password(mobile);
    }

    /** A fresh user signs in; its token and email are saved as the login screen saves them. */
    static void signIn() throws Exception {
        String mobile = newMobile();
        JSONObject r = new JSONObject(post("users/sign_in",
                "{\"user\":{\"mobile\":\"" + mobile + "\",\"password\":\"" + register(mobile) + "\"}}"));
        prefs().edit().putString("token", r.getString("auth_token")).putString("email", r.getString("email")).commit();
    }

    private static String post(String path, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url() + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(json.getBytes(UTF_8));
        // Reading the response is what sends the request. A status of 400 or above makes
        // getInputStream throw an IOException, so a refused post fails the test.
        return new String(c.getInputStream().readAllBytes(), UTF_8);
    }

    /** Runs the main looper until what gives neither null nor false, for at most 6 s. */
    static <T> T await(Supplier<T> what) {
        long end = System.currentTimeMillis() + 6000;
        while (true) {
            // Idling runs the tasks already posted to the main thread, such as UI updates that
            // follow a response.
            shadowOf(Looper.getMainLooper()).idle();
            T value = what.get();
            // Stops on a value that is neither null nor Boolean.FALSE, or once the deadline has
            // passed. In the second case it returns the last value, even null or false, so the
            // caller's assertion reports it.
            if (value != null && !Boolean.FALSE.equals(value) || System.currentTimeMillis() > end) {
                return value;
            }
            // Pauses 20 ms between polls so that background threads can deliver their results.
            LockSupport.parkNanos(20_000_000);
        }
    }

    static <T extends Activity> T open(Class<T> screen) {
        // setup drives the activity through create, start and resume, and makes it visible, before
        // it is returned.
        return Robolectric.buildActivity(screen).setup().get();
    }

    static ScanQrCodeOutput result(String code) {
        return Robolectric.buildActivity(ScanQrCodeOutput.class,
                new Intent(ScannerApp.AppContext, ScanQrCodeOutput.class).putExtra("id", code)).setup().get();
    }

    static Intent started(Activity activity) {
        return await(() -> shadowOf(activity).getNextStartedActivity());
    }

    static void assertStarted(Class<?> screen, boolean cleanStack, Intent intent) {
        int clean = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // A null intent fails this first assertion with a readable mismatch, before the flags
        // check would dereference it.
        assertEquals(screen.getName(), intent == null ? null : intent.getComponent().getClassName());
        // Both NEW_TASK and CLEAR_TASK must be set for a clean stack; either one alone counts as
        // not clean.
        assertEquals(cleanStack, (intent.getFlags() & clean) == clean);
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** The latest dialog showing other than the progress dialog, once there is one. */
    static Dialog dialog() {
        // The progress dialog is recognised by its text. reduce keeps the last match in the shown
        // list, which is the most recently shown dialog.
        return await(() -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && !"Please wait...".equals(text(d))).reduce((a, b) -> b).orElse(null));
    }

    static String text(Dialog dialog) {
        // A MaterialDialog keeps its message in its content view; any other dialog must have a
        // text_msg_dialog view, or this line returns null and the next one throws.
        TextView text = dialog instanceof MaterialDialog ? ((MaterialDialog) dialog).getContentView()
                : dialog.findViewById(R.id.text_msg_dialog);
        return text.getText().toString();
    }

    /** Waits for a dialog, closes it and gives its text. */
    static String error() {
        Dialog dialog = dialog();
        // The dialog is dismissed before its text is read, so the next error() call finds the next
        // dialog instead of this one.
        dialog.dismiss();
        return text(dialog);
    }
}
