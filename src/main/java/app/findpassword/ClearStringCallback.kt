/*
 * Clears a text value by sending an empty string to the change callback.
 */
package app.findpassword

class ClearStringCallback(private val onChange: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        onChange("")
    }
}
