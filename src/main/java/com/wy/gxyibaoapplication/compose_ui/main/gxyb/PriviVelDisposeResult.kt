/*
 * Cleanup for the "首页-大字版" page's DisposableEffect: on dispose it sends a "Big_page" custom event
 * with the start time read from the shared state at that moment, then reports that page's end.
 */
package com.wy.gxyibaoapplication.compose_ui.main.gxyb

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

import com.wy.gxyibaoapplication.utli.YouMengUtil

class PriviVelDisposeResult(
    private val activity: ComponentActivity,
    private val startTime: MutableState<Long>,
) : DisposableEffectResult {
    override fun dispose() {
        YouMengUtil.customEvent(activity, "Big_page", startTime.value)
        YouMengUtil.onPageEnd("首页-大字版")
    }
}
