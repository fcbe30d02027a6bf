/*
 * Shared do-nothing function object, used as MenuItem's default action.
 */
package app.privivel

object NoOpAction : () -> Unit { override fun invoke() {} }
