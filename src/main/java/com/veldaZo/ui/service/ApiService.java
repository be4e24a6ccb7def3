/*
 * Wraps four network calls. Each method packs its arguments into a two-level map that becomes the
 * request body. It then returns the Api observable set to run on the IO scheduler and deliver
 * results on the Android main thread. Nothing is sent until the caller subscribes. The sharedPref
 * and pjApi fields are filled by the app component during construction, so every method relies on
 * that injection having happened.
 */
package com.veldaZo.ui.service;

import com.veldaZo.app.ScannerApp;
import com.veldaZo.entities.Response;
import com.veldaZo.network.Api;
import com.veldaZo.utils.preference.SharedPref;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class ApiService {

    public ApiService() {
        // Fills the @Inject fields; pjApi stays null until this returns.
        ScannerApp.getComponent().injects(this);
    }

    @Inject
    SharedPref sharedPref;

    @Inject
    Api pjApi;

    public Observable<Response> login(String mobile, String pwd) {

        HashMap<String,Object> user = new HashMap<>();
        HashMap<String,HashMap<String,Object>> body = new HashMap<>();
        user.put("mobile",mobile);
        user.put("password",pwd);
        // For example login("m", "p") sends {"user": {"mobile": "m", "password": "p"}}.
        body.put("user",user);

        return pjApi.login(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(tokenResponse -> {

                });
    }

    public Observable<Response> forgotPwd(String mobile) {

        HashMap<String,Object> user = new HashMap<>();
        HashMap<String,HashMap<String,Object>> body = new HashMap<>();
        user.put("mobile",mobile);
        // Same shape as login, but carries only the mobile key.
        body.put("user",user);

        return pjApi.forgot(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(tokenResponse -> {

                });
    }

    public Observable<Response> registration(String name, String mobile,String email) {

        HashMap<String,Object> user = new HashMap<>();
        HashMap<String,HashMap<String,Object>> body = new HashMap<>();
        user.put("name",name);
        user.put("mobile", mobile);
        user.put("email", email);
        // The user map carries three keys; no password is sent at registration.
        body.put("user", user);

        return pjApi.registration(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(tokenResponse -> {

                });
    }

    /**
     * Unlike the other calls, the outer key is "barcode" and the value sits under "outer".
     */
    public Observable<Response> getBarcodeOutput(String barcode) {

        HashMap<String,Object> barcodeFields = new HashMap<>();
        HashMap<String,HashMap<String,Object>> body = new HashMap<>();
        barcodeFields.put("outer",barcode);
        body.put("barcode",barcodeFields);

        return pjApi.getOutput(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(response -> {

                });
    }
}
