/*
 * Retrofit interface that fetches the full keyboard list with a GET to all-keyboards, sending the
 * caller's token as the Authorization header.
 */
package com.fenrolia.bioskeyboard.serverManagement.apiRequestResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface KeyboardApiService {

    @GET("all-keyboards")
   Call<KeyboardResponse> getAllKeyboards(
            @Header("Authorization") String authorizationToken);
}
