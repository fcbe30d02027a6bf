/*
 * Semantics lambda that sets the receiver's designInfoProvider to the given ConstraintLayout
 * Measurer wherever a semantics block is expected.
 */
package app.privivel

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class ApplyTestTag(private val tag: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = tag
    }
}
