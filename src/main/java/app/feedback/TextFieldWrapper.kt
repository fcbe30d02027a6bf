/*
 * Renders a TagChip from a stored title, value and change callback when invoked.
 */
package app.feedback

import androidx.compose.runtime.Composable

internal class TextFieldWrapper(private val title: String, private val value: String, private val onValueChange: (String) -> Unit) {
    @Composable operator fun invoke() = TagChip(title, value, onValueChange)
}
