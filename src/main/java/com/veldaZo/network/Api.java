package com.veldaZo.network;

import com.veldaZo.entities.Response;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The backend's REST calls; each body is the map that ApiService builds, sent as JSON.
 */
public interface Api {

    @POST("users/sign_in")
    Observable<Response> login(@Body HashMap<String, HashMap<String, Object>> body);

    @POST("users/password")
    Observable<Response> forgot(@Body HashMap<String, HashMap<String, Object>> body);

    @POST("users")
    Observable<Response> registration(@Body HashMap<String, HashMap<String, Object>> body);

    @POST("barcodes")
    Observable<Response> getOutput(@Body HashMap<String, HashMap<String, Object>> body);
}
