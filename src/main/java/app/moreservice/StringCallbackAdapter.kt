package app.moreservice

class StringCallbackAdapter(
    private val callback: (String) -> Unit
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
         // A non-String argument throws ClassCastException.
         callback((p1 as String))
    }

}
