/*
 * Each call creates a separate mutable text state, starting at "全部".
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx

import androidx.compose.runtime.mutableStateOf

val areaChooseTextState = { mutableStateOf("全部") }
