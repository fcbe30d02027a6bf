/*
 * Adapts InputField to a (Composer, Int) lambda, passing the captured values and changedFlags with
 * its lowest bit set; the Int argument goes unused.
 */
package app.issue

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class IssueTextFieldContent(
    private val modifier: Modifier,
    private val value: String,
    private val onValueChange: (String) -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, anyInt: Int) {
        InputField(modifier, value, onValueChange, composer, changedFlags or 1)
    }
}
