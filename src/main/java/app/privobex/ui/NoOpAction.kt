package app.privobex.ui

/**
 * Callable that does nothing, for places that require an action.
 */
class NoOpAction : () -> Unit {
    override fun invoke() {}
}
