/*
 * Holds a private lambda that creates a fresh empty-text MutableState on each call.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting

import androidx.compose.runtime.mutableStateOf

private val ValidTextState = { mutableStateOf("") }
