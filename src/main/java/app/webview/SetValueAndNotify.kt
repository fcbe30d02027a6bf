/*
 * Callable action that first writes text into field, then reports index and text through onChange,
 * so onChange runs after field holds the new text.
 */
package app.webview

import androidx.compose.runtime.MutableState

/**
 * 更新值并回调 onChange
 */
class SetValueAndNotify(
    private val text: String,
    private val onChange: (Int, String) -> Unit,
    private val index: Int,
    private val field: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        field.value = text
        onChange(index, text)
    }
}
