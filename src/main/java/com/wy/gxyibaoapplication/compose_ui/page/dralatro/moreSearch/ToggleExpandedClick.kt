/*
 * Click handler that inverts the shared expanded flag, so repeated taps alternate between open and
 * closed.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.moreSearch

import androidx.compose.runtime.MutableState

internal class ToggleExpandedClick(
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() { expanded.value = !expanded.value }
}
