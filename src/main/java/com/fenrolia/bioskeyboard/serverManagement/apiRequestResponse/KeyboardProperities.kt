/*
 * Gson fills one of these for each entry in a group's keyboards list, keeping every text value,
 * timestamps included, as a plain unparsed string.
 */
package com.fenrolia.bioskeyboard.serverManagement.apiRequestResponse

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * isPaid comes from a JSON boolean, and key_cat_id stays a bare Int with no link to a group
 * object.
 */
data class KeyboardProperities(
    @JsonKey("id")
    val id: Int,
    @JsonKey("key_cat_id")
    val keyCatId: Int,
    @JsonKey("priority")
    val priority: Int,
    @JsonKey("is_paid")
    val isPaid: Boolean,
    @JsonKey("thumbnail")
    val thumbnail: String,
    @JsonKey("button")
    val button: String,
    @JsonKey("background")
    val background: String,
    @JsonKey("color_code")
    val colorCode: String,
    @JsonKey("created_at")
    val createdAt: String,
    @JsonKey("updated_at")
    val updatedAt: String
)
