/*
 * Casts the untyped argument to String and forwards it; non-strings throw.
 */
package app.moreservice

class StringCallbackAdapter(
    private val callback: (String) -> Unit
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
         callback((value as String))
    }

}
