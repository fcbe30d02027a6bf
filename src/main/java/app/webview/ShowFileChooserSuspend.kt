/*
 * Suspending wrapper that only calls k() on the given chooserState and returns.
 */
package app.webview

import i0.e3_2

suspend fun ShowFileChooserSuspend(chooserState: e3_2) {
    chooserState.k()
}
