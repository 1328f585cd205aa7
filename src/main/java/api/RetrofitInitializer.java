package api;

import com.fenrolia.bioskeyboard.DualKeyboardApp;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instance for the theme server at DualKeyboardApp.apiUrl (set by the splash
 * before its request), reading the replies as JSON. It is built once, so each call is sent to
 * DualKeyboardApp.apiUrl as it stands when the call is made.
 */
public final class RetrofitInitializer implements Function0<Retrofit> {
    public static final RetrofitInitializer INSTANCE = new RetrofitInitializer();

    @Override
    public Retrofit invoke() {
        // apiUrl must be set, ending in "/", before the first call, or baseUrl throws. Each
        // request then has that first value replaced by the current apiUrl, so a later change
        // needs no rebuild.
        String builtFor = DualKeyboardApp.apiUrl;
        OkHttpClient client = new OkHttpClient();
        return new Retrofit.Builder()
                .baseUrl(builtFor)
                .callFactory(request -> client.newCall(request.newBuilder()
                        .url(request.url().toString().replace(builtFor, DualKeyboardApp.apiUrl)).build()))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
