package com.wy.gxyibaoapplication.bean

import aa.b_2

/**
 * The annotation string and the property name are spelled differently; renaming the property
 * leaves "idCord" unchanged.
 */
data class FindPswPhoneValidResult(
    @b_2("idCord")
    val idCard: String? = "")
