/*
 * Opens each dialog helper on a plain Robolectric activity, checks the text and buttons it shows,
 * then clicks a button and checks the boolean the callback gets. Every callback appends to
 * answers, so an expected list reads in click order. JUnit builds a new instance for each test
 * method, so each test starts with the list empty.
 */
package com.veldaZo;

import static android.view.View.*;
import static com.veldaZo.Backend.*;
import static org.junit.Assert.*;

import android.app.*;
import com.afollestad.materialdialogs.*;
import com.veldaZo.model.DialogModel;
import com.veldaZo.utils.dialog.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** What each dialog shows and what its buttons report (isCancel). */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private final List<Boolean> answers = new ArrayList<>();

    @Test
    public void alertDialogsShowTheirTextAndReportOkAndCancel() {
        Activity screen = open(Activity.class);
        MaterialDialog ok = JAlertDialog.showOkDialog(screen, "Saved", answers::add);
        assertEquals("Saved", text(ok));
        ok.getActionButton(DialogAction.POSITIVE).performClick();
        MaterialDialog okCancel = JAlertDialog.showOkCancelDialog(screen, "Confirm", "Sure?", "Yes", "No", answers::add);
        assertEquals("Confirm", okCancel.getTitleView().getText().toString());
        okCancel.getActionButton(DialogAction.NEGATIVE).performClick();
        // The OK press gave false and the negative press gave true, which matches the isCancel
        // meaning in the class comment.
        assertEquals(List.of(false, true), answers);

        // This dialog is built from a DialogModel with an empty title and no listener. With
        // POSITIVE_NEG the negative button must show, labelled with the fourth argument.
        JAlertDialog.show(screen, new DialogModel("", "Delete?", "Yes", "Keep", JAlertDialog.POSITIVE_NEG, null));
        // The result of show is not used here, so the dialog is taken as the latest one
        // Robolectric recorded.
        MaterialDialog model = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Delete?", text(model));
        assertEquals(VISIBLE, model.getActionButton(DialogAction.NEGATIVE).getVisibility());
        assertEquals("Keep", model.getActionButton(DialogAction.NEGATIVE).getText().toString());
    }

    @Test
    public void thankYouAndConfirmDialogsHideEmptyPartsAndReportTheirButtons() {
        Activity screen = open(Activity.class);
        // The title is empty, so its view must be GONE while the message still shows.
        JAlertDialog.showThankYouDialogue(screen, "", "Registered", "Ok", answers::add);
        Dialog thanks = ShadowDialog.getLatestDialog();
        assertEquals(GONE, thanks.findViewById(R.id.text_dialog).getVisibility());
        assertEquals("Registered", text(thanks));
        thanks.findViewById(R.id.btn_dialog).performClick();
        assertFalse(thanks.isShowing());

        JAlertDialog.showConfirmDialog(screen, "Title", "Sure?", "Yes", "", null);
        // An empty cancel label hides the whole btn_cancel_dialogMain container, and a non-empty
        // label leaves it visible.
        assertEquals(GONE, ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel_dialogMain).getVisibility());
        JAlertDialog.showConfirmDialog(screen, "Title", "Sure?", "Yes", "No", answers::add);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(VISIBLE, confirm.findViewById(R.id.btn_cancel_dialogMain).getVisibility());
        confirm.findViewById(R.id.btn_cancel_dialog).performClick();
        // false comes from the thank-you button and true from this cancel. The first confirm
        // dialog had a null listener and got no click.
        assertEquals(List.of(false, true), answers);
    }

    @Test
    public void progressDialogShowsAndHides() {
        MaterialDialog progress = JProgressDialog.showProgressDialog(open(Activity.class), "Please wait...");
        assertTrue(progress.isShowing());
        // No dialog is passed in, so the helper closes the one it kept from its last show.
        JProgressDialog.hideProgressDialog();
        assertFalse(progress.isShowing());
    }
}
