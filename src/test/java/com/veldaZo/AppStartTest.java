/*
 * Restarts ScannerApp from scratch and checks what its onCreate sets up: Fresco, a global RxJava
 * error handler, the default Calligraphy font and the DI component. It also checks that the
 * launcher entry opens SplashActivity.
 */
package com.veldaZo;

import static org.junit.Assert.*;

import android.content.Intent;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.veldaZo.app.ScannerApp;
import com.veldaZo.ui.mobile.modules.splash.SplashActivity;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appSetsUpItsLibrariesAndLaunchesTheSplash() throws Exception {
        ScannerApp app = ScannerApp.AppContext;
        // Static state outlives a test: clear it and start the app again.
        Fresco.shutDown();
        RxJavaPlugins.reset();
        CalligraphyConfig.initDefault(null);
        // Clearing the component first means that a non-null component afterwards must come from
        // this onCreate, not from an earlier test.
        ScannerApp.diComponent = null;
        app.onCreate();

        assertTrue(Fresco.hasBeenInitialized());
        // This passes only if onCreate installed a handler, since there is none otherwise, and
        // that handler swallows the error rather than rethrowing it.
        RxJavaPlugins.getErrorHandler().accept(new OnErrorNotImplementedException(new IllegalStateException()));
        assertEquals(app.getString(R.string.SF_PRO_DISPLAY_REG), CalligraphyConfig.get().getFontPath());
        assertNotNull(ScannerApp.getComponent());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
    }
}
