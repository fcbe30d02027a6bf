package app.web

/**
 * Invoking it has no effect, so it can fill any slot that needs a no-argument action.
 */
class NoOpAction : () -> Unit {

    override fun invoke() {
    }
}
