/*
 * Failure callback for commit validation: flips the shake flag and shows a toast saying the
 * description needs at least 10 characters.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue

import androidx.compose.runtime.MutableState
import com.wy.gxyibaoapplication.utli.CommonUtils

internal class ShakeAndWarnAction(private val state: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        // Toggling rather than setting true means every call changes the state, even after an
        // earlier failure.
        state.value = !state.value
        CommonUtils.sendToast("问题描述不低于10个字")
    }
}
