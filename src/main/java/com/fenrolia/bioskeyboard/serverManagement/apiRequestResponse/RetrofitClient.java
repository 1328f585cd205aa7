/*
 * Single holder for the Retrofit instance and the keyboard API service, each built by its
 * initializer through a Kotlin lazy delegate on first use and reused afterwards.
 */
package com.fenrolia.bioskeyboard.serverManagement.apiRequestResponse;

import api.KeyboardApiServiceInitializer;
import api.RetrofitInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class RetrofitClient {
    public static final RetrofitClient INSTANCE = new RetrofitClient();
    /**
     * LazyKt.lazy defaults to synchronized initialization, so concurrent first calls still build a
     * single instance.
     */
    private static final Lazy retrofitDelegate = LazyKt.lazy(RetrofitInitializer.INSTANCE);
    private static final Lazy keyboardApiServiceDelegate = LazyKt.lazy(KeyboardApiServiceInitializer.INSTANCE);

    private RetrofitClient() {
    }

    public final Retrofit getRetrofit() {
        Object value = retrofitDelegate.getValue();
        // Throws if the initializer produced null.
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Retrofit) value;
    }

    public final KeyboardApiService getKeyboardApiService() {
        Object value = keyboardApiServiceDelegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (KeyboardApiService) value;
    }
}
