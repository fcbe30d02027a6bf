/*
 * Each call creates a separate mutable text state that starts empty.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx

import androidx.compose.runtime.mutableStateOf

val searchTextState = { mutableStateOf("") }
