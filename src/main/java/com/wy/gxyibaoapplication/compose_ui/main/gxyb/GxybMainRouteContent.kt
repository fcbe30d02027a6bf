package com.wy.gxyibaoapplication.compose_ui.main.gxyb

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.google.accompanist.systemuicontroller.SystemUiController
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.mine.GxybMine
import com.wy.gxyibaoapplication.compose_ui.theme.AppColors

import kotlin.jvm.internal.Ref

/**
 * Content for the main route: applies system bar styling, then shows GxybMine inside a
 * bottom-padded box.
 */
class GxybMainRouteContent(
    private val systemUiCtrl: SystemUiController,
    private val themeColors: Ref.ObjectRef<AppColors>,
    private val navCtrl: NavHostController,
    private val activity: ComponentActivity,
    private val mainViewModel: GxybMainViewModel,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // Applies the system bar styling once when this route enters composition
        // The Ref holder itself is passed here, whereas the tip-bar routes pass only its current
        // element. Nothing is undone on leaving, so the bars keep whatever styling was last applied.
        DisposableEffect(Unit, effect = StatusBarEffect(systemUiCtrl, themeColors))
        Box(
            modifier = Modifier
                .padding(bottom = 10.dp)
        ) {
            GxybMine(navCtrl, activity, mainViewModel)
        }
    }
}
