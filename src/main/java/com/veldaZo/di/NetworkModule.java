/*
 * Defines the HTTP stack: a disk cache in the app cache directory and a header-adding interceptor
 * go into an OkHttpClient, which, with a Jackson ObjectMapper and a base URL from SharedPref,
 * builds the Retrofit that creates the Api proxy. The interceptor reads token and email from
 * SharedPref on each request, so changes apply without rebuilding the client, while the base URL
 * is fixed once Retrofit is built.
 */
package com.veldaZo.di;

import android.text.TextUtils;

import com.veldaZo.app.ScannerApp;
import com.veldaZo.network.Api;
import com.veldaZo.ui.service.ApiService;
import com.veldaZo.utils.preference.SharedPref;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

@dagger.Module
public class NetworkModule {


    @Provides
    @Singleton
    ScannerApp provideApp() {
        return ScannerApp.AppContext;
    }

    @Provides
    @Singleton
    Cache provideOkHttpCache(ScannerApp application) {
        // 100 * 1024 * 1024 = 104,857,600 bytes; the int product fits before widening to long.
        long cacheSize = 100 * 1024 * 1024; // 100 MiB
        return new Cache(application.getCacheDir(), cacheSize);
    }

    @Provides
    @Singleton
    ObjectMapper provideObjectMapper() {
        ObjectMapper mapper = new ObjectMapper();
        // NON_NULL drops null fields from serialized bodies; the feature below lets a lone JSON
        // value fill a collection field, e.g. "a" read as ["a"].
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        mapper.configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);

        return mapper;
    }

    @Provides
    Interceptor provideInterceptor(ScannerApp app, SharedPref sharedPref) {
        return chain -> {
            // header() replaces any Accept or Content-Type already on the request; the addHeader
            // calls below append alongside existing values.
            Request.Builder requestBuilder = chain.request().newBuilder()
                    .header("Accept", "application/json").header("Content-Type", "application/json");

            String token = sharedPref.getString("token");
            String email = sharedPref.getString("email");

            // isEmpty is true for both null and "", so a missing token adds no header.
            if (!TextUtils.isEmpty(token)) {
                requestBuilder.addHeader("X-User-Token", token);
            }

            if (!TextUtils.isEmpty(email)) {
                requestBuilder.addHeader("X-User-Email", email);
            }

            return chain.proceed(requestBuilder.build());
        };
    }

    @Provides
    OkHttpClient provideHttpClient(Cache cache, Interceptor interceptor) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BASIC keeps the auth headers out of the log
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Interceptors run in the order added: this response rewrite, then the auth headers, then
        // logging.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            // The Cache-Control value set below is 86400 = 24 × 60 × 60 seconds.
            okhttp3.Response originalResponse = chain.proceed(request);

            // Let every response be cached for one day
            return originalResponse.newBuilder()
                    .header("Cache-Control", "max-age=86400")
                    .build();

        }).readTimeout(60, TimeUnit.SECONDS).connectTimeout(60, TimeUnit.SECONDS).cache(cache)
                .addInterceptor(interceptor).addInterceptor(logging);

        return httpClient.build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient okHttpClient, ObjectMapper jacksonMapper, SharedPref sharedPref) {

        // Retrofit requires the base URL to end in "/", which the fallback passed with the
        // "base_url" key does; the RxJava 2 adapter lets Api methods return RxJava types.
        return new Retrofit.Builder()
                .addConverterFactory(JacksonConverterFactory.create(jacksonMapper))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).baseUrl(sharedPref.getString("base_url", "http://203.0.113.10:3001/"))
                .client(okHttpClient).build();
    }

    @Provides
    @Singleton
    Api providePJApi(Retrofit retrofit) {
        // Builds a runtime proxy implementing Api on top of this Retrofit.
        return retrofit.create(Api.class);
    }

    @Provides
    @Singleton
    ApiService provideApiService() {
        return new ApiService();
    }
}
