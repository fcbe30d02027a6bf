/*
 * Function object that calls resource.c() each time it is invoked.
 */
package app.web

class ResourceCloseAction(private val resource: i4.a_2<Any>) : () -> Unit {
    override fun invoke() {
        resource.c()
    }
}
