/*
 * A singleton no-op callback for any parameter that needs a () -> Unit doing nothing.
 */
package app.zfb.face

object EmptyAction : () -> Unit {
    override fun invoke() { }
}
