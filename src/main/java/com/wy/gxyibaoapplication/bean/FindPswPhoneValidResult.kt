/*
 * Gson model for a password-recovery phone check response.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

/**
 * The JSON key idCord is read into the property idCard.
 */
data class FindPswPhoneValidResult(
    @SerializedName("idCord")
    val idCard: String? = "")
