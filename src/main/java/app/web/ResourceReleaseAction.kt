/*
 * Calls resource.c() on every invocation, the same body as ResourceCloseAction.
 */
package app.web

class ResourceReleaseAction(private val resource: i4.a_2<Any>) : () -> Unit {
    override fun invoke() {
        resource.c()
    }
}
