/*
 * Runs the account screens end to end in Robolectric against the local backend that Backend
 * starts. Each test opens a screen, types into its fields, clicks, and then checks the started
 * intent, the saved preferences or the dialog shown, using Backend's helpers. Tests that reach the
 * server call use() first so that base_url points at the backend, and they make a fresh mobile
 * number so that earlier registrations don't interfere. The validation tests rely on error()
 * dismissing each dialog, so the next check reads the next message rather than the old one.
 */
package com.veldaZo;

import static com.veldaZo.Backend.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import com.veldaZo.app.ScannerApp;
import com.veldaZo.ui.mobile.modules.forgotPassword.ForgotPwd;
import com.veldaZo.ui.mobile.modules.login.LoginActivity;
import com.veldaZo.ui.mobile.modules.registration.Registration;
import com.veldaZo.ui.mobile.modules.scanner.*;
import com.veldaZo.ui.mobile.modules.splash.SplashActivity;
import java.net.ServerSocket;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Splash, login, forgotten password, registration and logout. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private final ScannerApp app = ScannerApp.AppContext;

    @Test
    public void splashOpensLoginAfter3sOrTheScannerWithAToken() {
        // With the camera permission granted, the splash carries on. No token is saved yet, so the
        // first run must open Login with a clean stack.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertStarted(LoginActivity.class, true, started(open(SplashActivity.class)));
        prefs().edit().putString("token", "t").commit();
        long start = System.currentTimeMillis(); // warm now: all the wait is the timer's
        Intent next = started(open(SplashActivity.class));
        // An elapsed real time of at least 3000 ms shows that the splash still waits before
        // opening the scanner when a token exists, and that second start must also clear the
        // stack.
        assertTrue(System.currentTimeMillis() - start >= 3000);
        assertStarted(ScanQrActivity.class, true, next);
    }

    @Test
    public void splashWithoutCameraSaysSoAndCloses() {
        SplashActivity splash = open(SplashActivity.class);
        // No permission is granted in this test, so the toast names the camera permission in
        // brackets after a newline, and the splash finishes.
        assertEquals("Permission Denied\n[" + Manifest.permission.CAMERA + "]", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loginSavesTheSessionAndOpensTheScanner() throws Exception {
        use();
        String mobile = newMobile();
        String password = register(mobile);
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.mobile, mobile);
        type(login, R.id.passwordField, password);
        click(login, R.id.loginButton);
        // The login must open the scanner with a clean stack and save a non-empty token, along
        // with the same email that register sent for this mobile.
        assertStarted(ScanQrActivity.class, true, started(login));
        assertFalse(prefs().getString("token", "").isEmpty());
        assertEquals(mobile + "@example.com", prefs().getString("email", null));
    }

    @Test
    public void loginChecksMobileThenPasswordThenTheServer() throws Exception {
        use();
        LoginActivity login = open(LoginActivity.class);
        // Each click shows one error, in a fixed order: missing mobile, then missing password,
        // then the server's rejection of a password it never issued. No screen starts on any of
        // them.
        click(login, R.id.loginButton);
        assertEquals("Please enter your mobile number", error());
        type(login, R.id.mobile, newMobile());
        click(login, R.id.loginButton);
        assertEquals("Please enter your password", error());
        type(login, R.id.passwordField, "wrong");
        click(login, R.id.loginButton);
        assertEquals("Invalid mobile number or password", error());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void loginWithoutServerAsksForAConnection() throws Exception {
        // Binding port 0 takes a free port, and the socket closes when the try block ends. The
        // app's requests to that port are then refused, so the app reports a missing connection
        // rather than a server error.
        try (ServerSocket closed = new ServerSocket(0)) {
            prefs().edit().putString("base_url", "http://127.0.0.1:" + closed.getLocalPort() + "/").commit();
        }
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.mobile, "5550001");
        type(login, R.id.passwordField, "secret");
        click(login, R.id.loginButton);
        assertEquals("Please check your internet connection", error());
    }

    @Test
    public void loginLinksOpenForgotPasswordAndSignUp() {
        LoginActivity login = open(LoginActivity.class);
        ((View) login.findViewById(R.id.forgot_pwd).getParent()).performClick();
        // Neither link clears the stack, so Login stays beneath the screen that is opened.
        assertStarted(ForgotPwd.class, false, started(login));
        click(login, R.id.signup);
        assertStarted(Registration.class, false, started(login));
    }

    @Test
    public void forgotPasswordSendsANewPasswordAndLeadsToLogin() throws Exception {
        use();
        String mobile = newMobile();
        String old = register(mobile);
        ForgotPwd forgot = open(ForgotPwd.class);
        type(forgot, R.id.mobile, mobile);
        click(forgot, R.id.loginButton);
        Dialog thanks = dialog();
        assertEquals(app.getString(R.string.thankuMsg), text(thanks));
        // The backend prints the new password on its own output, and await polls until the
        // recorded password differs from the one issued at registration.
        assertTrue(await(() -> !old.equals(PASSWORDS.get(mobile))));
        thanks.findViewById(R.id.btn_dialog).performClick();
        // Closing the thank-you dialog leads back to Login with a clean stack.
        assertStarted(LoginActivity.class, true, started(forgot));
    }

    @Test
    public void forgotPasswordRejectsEmptyAndUnknownAndGoesUp() throws Exception {
        use();
        ForgotPwd forgot = open(ForgotPwd.class);
        click(forgot, R.id.loginButton);
        assertEquals("Please enter your mobile number", error());
        type(forgot, R.id.mobile, newMobile());
        click(forgot, R.id.loginButton);
        // The server refuses a mobile number that was never registered.
        assertEquals("No record exist", error());
        Toolbar bar = forgot.findViewById(R.id.inc_toolbar);
        // The up arrow is the toolbar's ImageButton child and is found by its type. Clicking it
        // goes through onSupportNavigateUp to onBackPressed, which must finish the screen.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) { // the up arrow
                bar.getChildAt(i).performClick();
            }
        }
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void registrationSendsAPasswordAndLeadsToLogin() throws Exception {
        use();
        String mobile = newMobile();
        Registration screen = open(Registration.class);
        type(screen, R.id.nameField, "Ann");
        type(screen, R.id.mobile, mobile);
        type(screen, R.id.emailField, mobile + "@example.com");
        click(screen, R.id.loginButton);
        Dialog thanks = dialog();
        assertEquals(app.getString(R.string.regMsg), text(thanks));
        // password waits for the backend to print one, which proves that the registration request
        // reached the server.
        assertNotNull(password(mobile));
        thanks.findViewById(R.id.btn_dialog).performClick();
        // Unlike the forgotten-password flow, registration opens Login without clearing the stack.
        assertStarted(LoginActivity.class, false, started(screen));
    }

    @Test
    public void registrationChecksMobileNameEmailThenTakenMobile() throws Exception {
        use();
        String mobile = newMobile();
        // The mobile is registered beforehand, so the final attempt, made with a different email,
        // is refused only because the mobile is taken.
        register(mobile);
        Registration screen = open(Registration.class);
        click(screen, R.id.loginButton);
        assertEquals("Please enter your mobile number", error());
        type(screen, R.id.mobile, mobile);
        click(screen, R.id.loginButton);
        assertEquals("Please enter your name", error());
        type(screen, R.id.nameField, "Bob");
        click(screen, R.id.loginButton);
        assertEquals("Please enter your email", error());
        type(screen, R.id.emailField, "other" + mobile + "@example.com");
        click(screen, R.id.loginButton);
        assertEquals("Email or Mobile has already been taken", error());
    }

    @Test
    public void logoutForgetsTheSessionAndLeadsToLogin() throws Exception {
        use();
        prefs().edit().putString("token", "t").putString("email", "e").commit();
        // The backend never issued this token, so the scan lookup fails as Unauthorized. error()
        // dismisses that dialog before logout is clicked.
        Activity result = result("QR-1003");
        assertEquals("Unauthorized", error());
        click(result, R.id.logout_title);
        assertStarted(LoginActivity.class, true, started(result));
        // Logout removes the token but keeps base_url, as BaseViewModel.logOut saves it back after
        // clearing.
        assertEquals("", prefs().getString("token", ""));
        assertEquals(Backend.url(), prefs().getString("base_url", ""));
    }
}
