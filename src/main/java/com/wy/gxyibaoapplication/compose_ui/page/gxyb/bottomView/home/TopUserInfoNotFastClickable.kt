/*
 * Adds a click handler to a Modifier that shows no ripple. A click does something only if
 * CommonUtils reports it is not a fast click, the user is logged in and the token check passes. It
 * then calls mainVM.queryDzpzState with the stored access token, "0", the user's aac002, the
 * activity and navCtrl.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.utli.CommonUtils

/**
 *
 * 非快速点击Modifier函数扩展类
 * @param mainVM [GxybMainViewModel]
 * @param mainActivity [ComponentActivity]
 * @param navCtrl [NavHostController]
 */
fun Modifier.topUserInfoNotFastClickable(
    mainVM: GxybMainViewModel, mainActivity: ComponentActivity, navCtrl: NavHostController
) = composed {

    // Because of composed, remember keeps one interaction source per call site across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    // The checks short-circuit left to right, so a fast click stops before the login and token
    // checks run.
    clickable(interactionSource = interactionSource, indication = null, onClick = {
        if (!CommonUtils.isFastClick() && CommonUtils.checkLoginState() && CommonUtils.checkDrTonkenNotNull()) {

            mainVM.queryDzpzState(
                mainVM.loginUser.value?.drResult?.data?.accessToken.toString(),
                "0",
                mainVM.loginUser.value?.aac002.toString(),
                mainActivity,
                null,
                navCtrl = navCtrl
            )

        }
    })
}
