/*
 * Action that does nothing, for places that need a no-argument callback.
 */
package app.webview

// 空操作
internal object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
