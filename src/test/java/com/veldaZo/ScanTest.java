/*
 * Checks, under Robolectric, how the scanner screen takes a result from the scanner library, and
 * what the result screen shows for various codes. The first two tests answer the capture request
 * directly on the scanner activity. The last two call use and signIn from Backend, then open
 * result screens through result and read their views, or the text that error returns.
 */
package com.veldaZo;

import static android.view.View.*;
import static com.veldaZo.Backend.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.widget.TextView;
import com.google.zxing.*;
import com.journeyapps.barcodescanner.*;
import com.veldaZo.ui.mobile.modules.scanner.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The hand-over from the scanner library and the result screen. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    /** Opens the scanner and answers its capture request. */
    private static ScanQrActivity scan(int resultCode, Intent data) {
        // Opening the scanner must have started the library's CaptureActivity. Its result is then
        // fed back as that activity would return it.
        ScanQrActivity scanner = open(ScanQrActivity.class);
        Intent capture = shadowOf(scanner).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), capture.getComponent().getClassName());
        shadowOf(scanner).receiveResult(capture, resultCode, data);
        return scanner;
    }

    @Test
    public void scannerHandsTheScannedTextToTheResultScreen() {
        Result code = new Result("QR-1002", null, null, BarcodeFormat.QR_CODE);
        // CaptureManager.resultIntent packs the code the way the library returns it, so the
        // scanner reads it through its normal result path.
        ScanQrActivity scanner = scan(Activity.RESULT_OK, CaptureManager.resultIntent(new BarcodeResult(code, null), null));
        Intent next = shadowOf(scanner).getNextStartedActivity();
        assertStarted(ScanQrCodeOutput.class, false, next);
        // The scanned text travels in the id extra, and the scanner finishes itself once it has
        // handed the text over.
        assertEquals("QR-1002", next.getStringExtra("id"));
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void cancelledScanClosesTheScanner() {
        ScanQrActivity scanner = scan(Activity.RESULT_CANCELED, null);
        // A cancel starts nothing and still finishes the scanner.
        assertNull(shadowOf(scanner).getNextStartedActivity());
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void resultVerifiesACodeOnceThenWarns() throws Exception {
        use();
        signIn();
        ScanQrCodeOutput first = result("QR-1001");
        TextView output = first.findViewById(R.id.output);
        // The check waits through await for the output to show instead of asserting at once.
        assertTrue(await(() -> output.getVisibility() == VISIBLE));
        assertEquals("Genuine product: hand cream, 100 ml, batch 24A", output.getText().toString());
        // On a first scan, the box holding the already-scanned message stays GONE.
        assertEquals(GONE, ((View) first.findViewById(R.id.already).getParent()).getVisibility());

        // The same code a second time brings up the warning box instead.
        ScanQrCodeOutput second = result("QR-1001");
        TextView already = second.findViewById(R.id.already);
        ViewGroup box = (ViewGroup) already.getParent();
        assertTrue(await(() -> box.getVisibility() == VISIBLE));
        assertEquals("This Barcode has been already scanned, please check Authenticity", already.getText().toString());
        // The box's third child holds the earlier scan time; the pattern wants "on ", a four-digit
        // year and a closing "Z.".
        String date = ((TextView) box.getChildAt(2)).getText().toString();
        assertTrue(date, date.matches("on \\d{4}-.+Z\\."));

        // refresh must open the scanner again.
        click(second, R.id.refresh);
        assertStarted(ScanQrActivity.class, true, started(second));
    }

    @Test
    public void resultReportsFakeEmptyAndUnauthorizedCodes() throws Exception {
        use();
        signIn();
        result("QR-9999");
        // These texts match what HelpersTest expects for 422 and 400 on screen 3.
        assertEquals("These are fake goods be Aware from them", error());
        result("");
        assertEquals("Barcode details not found", error());
        // Removing the stored token and email leaves no sign-in, so the next lookup gives
        // Unauthorized.
        prefs().edit().remove("token").remove("email").commit();
        result("QR-1003");
        assertEquals("Unauthorized", error());
    }
}
