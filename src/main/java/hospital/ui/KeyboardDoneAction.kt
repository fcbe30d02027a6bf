/*
 * Adapts a no-argument callback to the keyboard-action signature and ignores the
 * KeyboardActionScope it receives.
 */
package hospital.ui

import androidx.compose.foundation.text.KeyboardActionScope

/** 键盘动作触发时回调。 */
class KeyboardDoneAction(private val onDone: () -> Unit) : (KeyboardActionScope) -> Unit {

    override fun invoke(scope: KeyboardActionScope) {
        onDone()
    }
}
