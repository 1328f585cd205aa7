/*
 * Implemented as a Kotlin Function0 so it can be passed where a no-argument producer is expected;
 * the single INSTANCE keeps no state.
 */
package api;

import com.fenrolia.bioskeyboard.serverManagement.apiRequestResponse.KeyboardApiService;
import com.fenrolia.bioskeyboard.serverManagement.apiRequestResponse.RetrofitClient;

import kotlin.jvm.functions.Function0;

/**
 * Creates the theme server's API service from RetrofitClient's Retrofit instance.
 */
public final class KeyboardApiServiceInitializer implements Function0<KeyboardApiService> {
    public static final KeyboardApiServiceInitializer INSTANCE = new KeyboardApiServiceInitializer();

    @Override
    public KeyboardApiService invoke() {
        // Each invoke() calls create() again on the shared Retrofit.
        return RetrofitClient.INSTANCE.getRetrofit().create(KeyboardApiService.class);
    }
}
