/*
 * Holds one named, prioritized group from the keyboard response, with its keyboards nested as a
 * list; Gson maps each snake_case JSON key.
 */
package com.fenrolia.bioskeyboard.serverManagement.apiRequestResponse

import com.google.gson.annotations.SerializedName as JsonKey

data class KeyboardData(
    @JsonKey("id")
    val id: Int,
    @JsonKey("name")
    var name: String,
    @JsonKey("priority")
    val priority: Int,
    @JsonKey("created_at")
    val createdAt: String,
    @JsonKey("updated_at")
    val updatedAt: String,
    @JsonKey("keyboards")
    val keyboards: List<KeyboardProperities>
)
