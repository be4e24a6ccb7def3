/*
 * Checks the app's helper utilities one at a time under Robolectric, with each test building its
 * own input. Fake Retrofit errors are built from a status code and a raw body. A shadowed
 * LocationManager is given simulated fixes. An ObservableField subclass records when its callback
 * is removed, which shows whether the Rx stream lets go of the field.
 */
package com.veldaZo;

import static com.veldaZo.utils.AppUtils.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.databinding.*;
import android.location.*;
import android.os.Looper;
import com.veldaZo.app.ScannerApp;
import com.veldaZo.ui.core.BaseViewModel;
import com.veldaZo.ui.service.*;
import com.veldaZo.utils.*;
import com.veldaZo.utils.preference.SharedPref;
import java.net.*;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import retrofit2.*;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private final ScannerApp app = ScannerApp.AppContext;

    /**
     * Builds a Retrofit error response from a status and a body. A null media type means OkHttp
     * encodes the text as UTF-8.
     */
    private static HttpException http(int code, String body) {
        return new HttpException(Response.error(code, ResponseBody.create(null, body)));
    }

    /**
     * The body is an empty JSON object, so only the status code and the screen number choose the
     * message.
     */
    private static String message(int code, int screen) {
        return gethttpException(http(code, "{}"), screen);
    }

    @Test
    public void emailCheck() {
        assertTrue(isValidEmail("ann@example.com"));
        assertFalse(isValidEmail("ann@"));
        assertFalse(isValidEmail(""));
    }

    @Test
    public void httpErrorsGiveEachScreenItsMessage() {
        // The same status gives a different text on different screen numbers. For example, 401
        // reads as a login error on 1 but as Unauthorized on 3, and 422 reads as a duplicate
        // account on 2 but as fake goods on 3.
        assertEquals("Barcode details not found", message(400, 3));
        assertEquals("Invalid mobile number or password", message(401, 1));
        assertEquals("Unauthorized", message(401, 3));
        assertEquals("Email or Mobile has already been taken", message(422, 2));
        assertEquals("These are fake goods be Aware from them", message(422, 3));
        assertEquals("No record exist", message(404, 4));
        // Failures that never reached a server give the connection message, whatever the screen
        // number.
        assertEquals("Please check your internet connection", gethttpException(new ConnectException(), 1));
        assertEquals("Please check your internet connection", gethttpException(new UnknownHostException(), 2));
    }

    @Test
    public void apiErrorMessagePrefersMessageThenErrorThenTheException() {
        // The order is message first, then error, then the exception's own text when the body is
        // not JSON at all.
        assertEquals("m", getApiErrorMsg(http(422, "{\"error\":\"e\",\"message\":\"m\"}")));
        assertEquals("e", getApiErrorMsg(http(422, "{\"error\":\"e\"}")));
        HttpException notJson = http(500, "oops");
        assertEquals(notJson.getMessage(), getApiErrorMsg(notJson));
    }

    @Test
    public void dpToPixelRounds() {
        // tvdpi scales by 1.33125. 3 dp is 3.99 px, which must give 4, and 1 dp is 1.33 px, which
        // gives 1. The conversion therefore rounds to nearest, where truncation would give 3 for
        // the first case.
        RuntimeEnvironment.setQualifiers("tvdpi"); // density 1.33125
        assertEquals(4, convertDpToPixel(app, 3));
        assertEquals(1, convertDpToPixel(app, 1));
    }

    @Test
    public void fieldStreamEmitsLaterChangesUntilCancelled() {
        // A one-element array lets the anonymous subclass set the flag from inside its override.
        boolean[] removed = {false};
        ObservableField<String> field = new ObservableField<String>("a") {
            @Override
            public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback c) {
                removed[0] = true;
                super.removeOnPropertyChangedCallback(c);
            }
        };
        // test() subscribes at once. The starting value "a" is not expected, so only values set
        // after subscribing are emitted.
        var changes = RxUtils.toObservable(field).test();
        field.set("b");
        field.set("c");
        changes.assertValues("b", "c");
        // Cancelling must unregister the property callback, and the override records that it was
        // removed.
        changes.cancel();
        assertTrue(removed[0]);
    }

    @Test
    public void savingAnEmptyValueKeepsTheOldOne() {
        // Uses a separate preferences file named test, so the app's own store is untouched.
        SharedPref pref = new SharedPref(app.getSharedPreferences("test", Context.MODE_PRIVATE));
        pref.save("k", "v");
        // An empty value is not written, so the earlier "v" survives.
        pref.save("k", "");
        assertEquals("v", pref.getString("k"));
    }

    @Test
    public void resourceLoaderGivesTheAppsStrings() {
        assertEquals("Please fill in all the fields", new ResourceLoader().getText(R.string.empty));
    }

    @Test
    public void servicesGiveOneApiService() {
        // The local subclass exists only to read the services field that BaseViewModel gives its
        // subclasses.
        class Probe extends BaseViewModel {
            Services services() {
                return services;
            }
        }
        Services services = new Probe().services();
        // Two calls give the same instance, so the api service is built once and then reused.
        assertSame(services.apiService(), services.apiService());
    }

    @Test
    public void locationServiceEmitsReportedLocationsUntilDisposed() {
        // The permission and an enabled GPS provider are set before subscribing, so the listener
        // the service registers can receive the simulated fixes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        var locations = new LocationService().currentLocation().test();
        for (int latitude = 1; latitude <= 2; latitude++) {
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(latitude);
            shadowOf(manager).simulateLocation(location);
        }
        // Runs the main-looper tasks, so updates queued there reach the subscriber before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        locations.dispose();
        // Disposing the subscription must take the service's listener off the manager.
        assertTrue(shadowOf(manager).getLocationUpdateListeners().isEmpty());
        // Both fixes arrive, in the order they were simulated: latitude 1, then 2.
        assertEquals(2, locations.valueCount());
        assertEquals(1, locations.values().get(0).getLatitude(), 0);
        assertEquals(2, locations.values().get(1).getLatitude(), 0);
    }
}
