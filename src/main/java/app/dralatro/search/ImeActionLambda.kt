/*
 * Adapts a no-argument callback into a keyboard action that ignores its KeyboardActionScope
 * receiver.
 */
package app.dralatro.search

import androidx.compose.foundation.text.KeyboardActionScope

class ImeActionLambda(
    private val onImeAction: () -> Unit,
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        onImeAction()
    }
}
