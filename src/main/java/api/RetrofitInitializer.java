package api;

import com.fenrolia.bioskeyboard.DualKeyboardApp;

import kotlin.jvm.functions.Function0;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instance for the theme server at DualKeyboardApp.apiUrl (set by the splash
 * before its request), reading the replies as JSON.
 */
public final class RetrofitInitializer implements Function0<Retrofit> {
    public static final RetrofitInitializer INSTANCE = new RetrofitInitializer();

    @Override
    public Retrofit invoke() {
        return new Retrofit.Builder()
                .baseUrl(DualKeyboardApp.apiUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
