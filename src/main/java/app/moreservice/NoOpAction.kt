/*
 * Click handler whose invoke does nothing when called.
 */
package app.moreservice

class NoOpAction : () -> Unit {
    override fun invoke() {

    }
}
