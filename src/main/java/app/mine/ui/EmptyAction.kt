package app.mine.ui

/**
 * One shared click handler. Calling it has no effect.
 *
 * Default UpdateRow click handler, so a tap without onClick does nothing.
 */
object EmptyAction : () -> Unit{
    override fun invoke() {

    }
}
