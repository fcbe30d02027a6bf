package login

class BooleanCallbackAdapter(private val callback: (Boolean) -> Unit) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        callback.invoke(p1 as Boolean)
    }
}
