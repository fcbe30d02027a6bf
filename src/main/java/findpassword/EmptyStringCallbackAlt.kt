/*
 * Wraps a String callback as a parameterless action that always delivers an empty string.
 */
package findpassword

class EmptyStringCallbackAlt(
    private val callback: (String) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        callback("")
    }
}
