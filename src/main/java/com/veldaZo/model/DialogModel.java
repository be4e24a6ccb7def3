/*
 * Holds one dialog's inputs without change: the constructor sets all six final fields once and
 * only getters follow, so a model can be shown more than once without being altered. Nothing here
 * checks the values, so a null text or listener, or a type outside the two constants, reaches
 * whatever shows the dialog as it was given.
 */
package com.veldaZo.model;

import com.veldaZo.utils.dialog.IAlertDlgListener;

/**
 * What JAlertDialog.show(Activity, DialogModel) shows; type is JAlertDialog.POSITIVE or
 * POSITIVE_NEG.
 */
public class DialogModel {

    private final String title;
    private final String message;
    private final String okBtn;
    private final String cancelBtn;
    private final int type;
    private final IAlertDlgListener dlgListener;

    public DialogModel(String title, String message, String okBtn, String cancelBtn, int type,
                       IAlertDlgListener dlgListener) {
        this.title = title;
        this.message = message;
        this.okBtn = okBtn;
        this.cancelBtn = cancelBtn;
        this.type = type;
        this.dlgListener = dlgListener;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getOkBtn() {
        return okBtn;
    }

    public String getCancelBtn() {
        return cancelBtn;
    }

    public int getType() {
        return type;
    }

    public IAlertDlgListener getDlgListener() {
        return dlgListener;
    }
}
