/*
 * A one-shot LaunchedEffect block that adds the sizes of the preceding menu sections into preSize,
 * turning a section-local row index into a list-wide one.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.wy.gxyibaoapplication.bean.AreaMenuBean2

import kotlinx.coroutines.CoroutineScope

import kotlin.jvm.internal.Ref

// region 计算偏移
internal class YiBaoMenuPreSizeEffect(
    val moreWYBList: Ref.ObjectRef<State<ArrayList<AreaMenuBean2>?>>,
    val moreWYCList: Ref.ObjectRef<State<ArrayList<AreaMenuBean2>?>>?,
    val preSize: MutableState<Int>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Adds rather than assigns, so preSize must start at 0; a null list, or a null moreWYCList,
     * contributes nothing.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (moreWYBList.element.value != null) {
            preSize.value += moreWYBList.element.value!!.size
        }
        if (moreWYCList?.element?.value != null) {
            preSize.value += moreWYCList.element.value!!.size
        }
    }

}
// endregion
