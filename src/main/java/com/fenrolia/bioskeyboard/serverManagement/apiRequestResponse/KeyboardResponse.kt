/*
 * Top-level body Gson reads from the keyboard API: a status string, a message and the list of
 * groups.
 */
package com.fenrolia.bioskeyboard.serverManagement.apiRequestResponse

import com.google.gson.annotations.SerializedName as JsonKey

data class KeyboardResponse(
    @JsonKey("status")
    val status: String,
    @JsonKey("message")
    val message: String,
    @JsonKey("data")
    val data: List<KeyboardData>
)
