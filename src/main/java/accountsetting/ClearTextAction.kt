package accountsetting

import androidx.compose.runtime.MutableState

/**
 * 源组件功能: 清空文本内容的操作回调
 * 参数说明:
 * @param textState 要清空的文本状态 MutableState<String>
 */
class ClearTextAction(
    private val textState: MutableState<String>
):() -> Unit {

    override fun invoke() {
        // The state holds a non-null String, so clearing sets it to empty rather than null.
        textState.value = ""
    }

}
