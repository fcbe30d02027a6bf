package app.userhelp

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

// Marks the flag once the last text line is ellipsized
class LastItemVisibilityListener(
    private val isLastItemVisible: MutableState<Boolean>
) : (TextLayoutResult) -> Unit {
    override fun invoke(it: TextLayoutResult) {
        val itemCount = it.lineCount
        val lastIndex = itemCount - 1
        // Only the last line is checked: lineCount 3 checks index 2. The flag is never reset here.
        if (it.isLineEllipsized(lastIndex)) {
            isLastItemVisible.value = true
        }
    }
}
