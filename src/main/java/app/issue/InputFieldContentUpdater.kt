/*
 * Passes text, hint and the change handler straight through to SelectableTag.
 */
package app.issue

import androidx.compose.runtime.Composable

/**
 * 输入框内容
 */
@Composable
fun InputFieldContentUpdater(
    text: String,
    hint: String,
    onValueChange: (String) -> Unit
) {
    SelectableTag(text, hint, onValueChange)
}
