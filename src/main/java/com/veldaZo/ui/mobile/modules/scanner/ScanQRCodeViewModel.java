/*
 * Looks up a scanned code on the server and exposes the result to the output screen. The
 * constructor fires the request at once. The reply sets either the verified description, or the
 * already-scanned message and date, or shows an error. OnRefreshClick returns to the scanner.
 */
package com.veldaZo.ui.mobile.modules.scanner;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.veldaZo.entities.Response;
import com.veldaZo.ui.core.BaseActivity;
import com.veldaZo.ui.core.BaseViewModel;
import com.veldaZo.utils.AppUtils;

import io.reactivex.observers.DisposableObserver;

public class ScanQRCodeViewModel extends BaseViewModel {

    /**
     * All text fields start empty and both flags start false, so neither result is marked until a
     * matching reply sets one.
     */
    public final ObservableField<String> output = new ObservableField<>("");
    public final ObservableField<String> already = new ObservableField<>("");
    public final ObservableField<String> alreadyDate = new ObservableField<>("");
    public final ObservableBoolean isAlready = new ObservableBoolean(false);
    public final ObservableBoolean isdesc = new ObservableBoolean(false);
    private BaseActivity mContext;

    public ScanQRCodeViewModel(String result) {

        // The request starts during construction, before init has been called. The handlers below
        // do not use mContext, so that order does not affect them.
        sendData(result);

    }

    public void init(BaseActivity mContext) {
        this.mContext = mContext;

    }
    public void OnRefreshClick(){
        // Starts a fresh scanner screen through startWithCleanStack so that another code can be
        // scanned.
        startWithCleanStack(context -> new Intent(context, ScanQrActivity.class));
    }
    private void sendData(String result) {
        showProgressDialog();
        mCompositeDisposable.add(apiService.getBarcodeOutput(result)
                .subscribeWith(new DisposableObserver<Response>() {
                    @Override
                    public void onNext(Response response) {
                        hideProgressDialog();

                        if (response.getMessage().contentEquals("Scanned and verified")) {
                            isdesc.set(true);
                            output.set(response.getDescription());


                        } else if (response.getMessage().contentEquals("This Barcode has been already scanned, please check Authenticity")) {

                            isAlready.set(true);
                          already.set(response.getMessage());
                         // Builds the date line from updated_at: for example, a value X becomes
                         // "on X.".
                         alreadyDate.set("on " + response.getUpdated_at() + ".");

                        } else {
                            showError(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();
                        showError(AppUtils.gethttpException(e, 3));
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }
}
