/*
 * Renders the find-password route inside tipBar, with a title kept in remembered Compose state.
 * FindPswPage receives a callback that overwrites that title, and the change recomposes tipBar
 * with the new text.
 */
package com.wy.gxyibaoapplication.compose_ui.main.gxyb

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.google.accompanist.systemuicontroller.SystemUiController
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword.FindPswPage
import com.wy.gxyibaoapplication.compose_ui.theme.AppColors

import kotlin.jvm.internal.Ref

class GxybMainTipBarFindPsw(
    private val navCtrl: NavHostController,
    private val activity: ComponentActivity,
    private val systemUiCtrl: SystemUiController,
    private val themeColors: Ref.ObjectRef<AppColors>,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // Survives recomposition, but resets to the initial text whenever this route re-enters
        // composition.
        var title by remember {
            mutableStateOf("短信验证")
        }
        tipBar(
            navCtrl,
            activity,
            title,
            systemUiCtrl,
            themeColors = themeColors.element
        ) {
            // The lambda writes the state, so each new text recomposes this route and reaches
            // tipBar.
            FindPswPage(navCtrl, { text: String -> title = text })
        }
    }
}
