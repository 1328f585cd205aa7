/*
 * Fetches all keyboards from the server with a token, sorts the entries by priority and stores
 * them in DualKeyboardApp.cache as a map from each entry to its keyboard list.
 * MainActivity.showNativeFromServer reports the outcome: true only after the cache has been
 * replaced, and false on a failed call, a non-success status, an empty body or any exception while
 * sorting or mapping.
 */
package com.fenrolia.bioskeyboard.serverManagement.apiRequestResponse;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.fenrolia.bioskeyboard.DualKeyboardApp;
import com.fenrolia.bioskeyboard.MainActivity;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class KeyboardThemesRequest {

    /**
     * Returns at once; the request runs asynchronously and one of the two callbacks sets the flag
     * later. A null token throws before any request is made.
     */
    public final void makePaginatedApiCall(String authorizationToken) {
        Intrinsics.checkNotNullParameter(authorizationToken, "authorizationToken");
        RetrofitClient.INSTANCE.getKeyboardApiService().getAllKeyboards(authorizationToken)

                .enqueue(new Callback<KeyboardResponse>() {
                    @Override
                    public void onResponse(Call<KeyboardResponse> call, Response<KeyboardResponse> response) {
                        Intrinsics.checkNotNullParameter(call, "call");
                        Intrinsics.checkNotNullParameter(response, "response");

                        if (response.isSuccessful()) {
                            KeyboardResponse keyboardResponse = response.body();
                            if (keyboardResponse == null) {
                                MainActivity.showNativeFromServer = false;
                                Log.i("iaminrtr", " keyboardResponse null");
                            } else {
                                try {
                                    Log.i("iaminrtr", "if Successful response data = " + keyboardResponse.getData());
                                    // Ascending by priority; sortedWith is stable, so equal
                                    // priorities keep the server's order. A null priority compared
                                    // with a non-null one throws and lands in the catch below.
                                    Iterable sortedData = CollectionsKt.sortedWith(keyboardResponse.getData(), new Comparator<KeyboardData>() {
                                        @Override
                                        public final int compare(KeyboardData a, KeyboardData b) {
                                            Integer priorityA = a.getPriority();
                                            Integer priorityB = b.getPriority();
                                            return priorityA == priorityB ? 0 : priorityA.compareTo(priorityB);
                                        }
                                    });
                                    // Map each entry to its keyboards, keeping the priority order
                                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(sortedData, 10));
                                    // Example: 12 entries give a capacity of 12 / 0.75 + 1 = 17,
                                    // while 3 entries give 5, which is raised to 16.
                                    Map map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                                    for (Object item : sortedData) {
                                        // Keys are the KeyboardData objects themselves, so lookups
                                        // depend on their equals and hashCode.
                                        map.put(item, ((KeyboardData) item).getKeyboards());
                                    }
                                    // The whole cache is replaced, never merged; on every failure
                                    // path the previous cache stays.
                                    DualKeyboardApp.cache = map;
                                    MainActivity.showNativeFromServer = true;
                                    return;
                                } catch (Exception e) {
                                    Log.i("iaminrtr", "if Successful response Exception = " + e);
                                    MainActivity.showNativeFromServer = false;
                                }
                            }
                        } else {
                            Log.i("iaminrtr", "else isSuccessful response data = ");
                            MainActivity.showNativeFromServer = false;
                        }
                    }

                    @Override
                    public void onFailure(Call<KeyboardResponse> call, Throwable t) {
                        Intrinsics.checkNotNullParameter(call, "call");
                        Intrinsics.checkNotNullParameter(t, "t");
                        Log.i("iaminrtr", "onFailure response  = " + t.getMessage());
                        MainActivity.showNativeFromServer = false;
                    }
                });
    }
}
