/*
 * Starts zfbLogin from mainActivity only if the tap is not a fast repeat and checkYSZC accepts
 * isCheckYSZC, with notChooseYSZC passed along.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.activity.ComponentActivity
import com.wy.gxyibaoapplication.utli.CommonUtils

internal class OtherLoginZfbClick(
    private val isCheckYSZC: Boolean,
    private val notChooseYSZC: () -> Unit,
    private val loginVM: LoginViewModel,
    private val mainActivity: ComponentActivity,
) : () -> Unit {
    override fun invoke() {
        // && short-circuits, so a fast repeat tap never runs checkYSZC.
        if (!CommonUtils.isFastClick() && checkYSZC(isCheckYSZC, notChooseYSZC)) {
            loginVM.zfbLogin(mainActivity)
        }
    }
}
