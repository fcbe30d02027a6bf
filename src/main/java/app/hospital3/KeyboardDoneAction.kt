/*
 * Adapts a plain callback to a keyboard action: invoking it ignores the KeyboardActionScope and
 * calls onDone.
 */
package app.hospital3

import androidx.compose.foundation.text.KeyboardActionScope
import kotlin.jvm.internal.Lambda

class KeyboardDoneAction(val onDone: () -> Unit) :
    Lambda<Unit>(1), (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        onDone()
    }
}
