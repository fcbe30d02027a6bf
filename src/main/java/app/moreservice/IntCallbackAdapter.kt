/*
 * Forwards a Number argument as Int, truncating, so 2.7 becomes 2.
 */
package app.moreservice

class IntCallbackAdapter(
    private val callback: (Int) -> Unit
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
         callback((value as Number).toInt())
    }

}
