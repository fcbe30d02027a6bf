package app.webview

/**
 * 空操作：用于 showErrorSnackbar 默认 action
 */
object ErrorSnackbarEmptyAction : () -> Unit {
    /**
     * This is the default onAction, so the labelled button still renders but does nothing when
     * tapped.
     */
    override fun invoke() {}
}
