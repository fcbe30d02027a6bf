/*
 * Disposable effect result whose dispose does nothing, leaving the web view untouched.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import androidx.compose.runtime.DisposableEffectResult

private class WebViewDisposable : DisposableEffectResult {
    override fun dispose() = Unit
}
