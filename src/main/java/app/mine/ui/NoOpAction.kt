/*
 * A reusable click handler that does nothing, used as MenuRow's default onClick.
 */
package app.mine.ui

object NoOpAction : () -> Unit { override fun invoke() {} }
