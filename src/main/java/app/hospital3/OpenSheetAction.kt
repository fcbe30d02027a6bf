/*
 * Click callback that launches a coroutine in the given scope and first calls query with "区域" and
 * an empty string, then calls i() on the sheet state, in that order.
 */
package app.hospital3

import k0.h3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 重置区域查询并打开底部弹窗。
 */
class OpenSheetAction(
    private val scope: CoroutineScope,
    private val query: (String,String) -> Unit,
    private val sheetState: h3_2
) : () -> Unit {
    override fun invoke() {
        // 打开滑动区域窗口
        scope.launch {
            query("区域","")
            sheetState.i()
        }
    }
}
