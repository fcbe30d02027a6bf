/*
 * Shows an empty white page that, on first composition, chooses an action from the view model's
 * dzpzType. It either requests a QR-code H5 with the login access token, requests a pay H5 with
 * token, aac002 and coordinates, or closes the activity.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dzpz.blank

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainViewModel
import com.wy.gxyibaoapplication.utli.ConstantManager

/**
 * 空白页面, 用于过渡指定页面视图
 */
@Composable
fun BlankPage(
    navCtrl: NavHostController,
    mainActivity: ComponentActivity,
    mainVM: DzpzMainViewModel
) {

    // A back press finishes the whole activity rather than popping the navigation stack.
    BackHandler {
        mainActivity.finish()
    }

    Box(
        Modifier
            .fillMaxWidth()
            .background(Color.White),
        contentAlignment = Alignment.TopStart,
    ) {

        LaunchedEffect(Unit) {
            // Runs once when the page enters composition, not on recomposition. Any type other
            // than "1" or "2", including a missing dzpzConfig, gets the same query as "0".
            when (mainVM.dzpzConfig?.dzpzType) {
                "0" -> {
                    // The string template turns any null in this chain into the text "null", so
                    // the call always gets a non-null String.
                    mainVM.queryQrCodeH5("${ConstantManager.loginUser?.drResult?.data?.accessToken}")
                }
                "1" -> {
                    // Arguments go in this order: token, aac002, longitude, latitude. Each null
                    // value is passed as "null" text.
                    mainVM.queryPayH5(
                        "${ConstantManager.loginUser?.drResult?.data?.accessToken}",
                        "${ConstantManager.loginUser?.aac002}",
                        "${mainVM.dzpzConfig?.longitude}",
                        "${mainVM.dzpzConfig?.latitude}"
                    )
                }
                "2" -> {
                    // Type "2" makes no request and closes the activity at once.
                    mainActivity.finish()
                }
                else -> {
                    mainVM.queryQrCodeH5("${ConstantManager.loginUser?.drResult?.data?.accessToken}")
                }
            }
        }

    }


}
