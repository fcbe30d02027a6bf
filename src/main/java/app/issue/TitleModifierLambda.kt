/*
 * Wraps InputField as a (Composer, Int) function. It forwards the stored modifier, tag and string
 * callback with the composer, and passes the changed flags with bit 0 set.
 */
package app.issue

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class TitleModifierLambda(
    private val modifier: Modifier, private val tag: String, private val onResult: (String) -> Unit, private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        InputField(modifier, tag, onResult, p1, changedFlags or 0x00000001)
    }
}
