package app.mine.ui

/**
 * One shared click handler. Calling it has no effect.
 */
private object EmptyAction : () -> Unit{
    override fun invoke() {

    }
}
