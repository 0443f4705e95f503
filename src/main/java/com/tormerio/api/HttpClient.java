package com.tormerio.api;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.KotlinModule;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Builds the Retrofit instance the API clients share a shape of: OkHttp transport and Jackson
 * (with Kotlin data class support, unknown properties ignored) for the JSON bodies. Callbacks run on
 * the main thread, as Retrofit does on a device (the callers set LiveData values and show toasts).
 */
public class HttpClient {

    private final Retrofit retrofit;

    private HttpClient(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public static class Builder {
        /**
         * There is no default. Retrofit.Builder throws on a null base URL and requires one that
         * ends in "/".
         */
        private String baseUrl;

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public HttpClient build() {
            // A new ObjectMapper per build, shared by every call of that Retrofit.
            ObjectMapper mapper = new ObjectMapper()
                    .registerModule(new KotlinModule.Builder().build())
                    .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            return new HttpClient(new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(new OkHttpClient())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(JacksonConverterFactory.create(mapper))
                    .build());
        }
    }
}
