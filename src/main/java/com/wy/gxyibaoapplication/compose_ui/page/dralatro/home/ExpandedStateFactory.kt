/*
 * Makes a new MutableState holding false on each call, so every expanded flag starts collapsed.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object ExpandedStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
