/*
 * Callback through which the dialog helpers report which button closed an alert.
 */
package com.veldaZo.utils.dialog;

public  interface IAlertDlgListener {
    void onAlertFinished(boolean isCancel);
}
