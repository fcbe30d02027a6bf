package app.mine.ui

/**
 * Default UpdateRow click handler, so a tap without onClick does nothing.
 */
object EmptyAction : () -> Unit { override fun invoke() {} }
