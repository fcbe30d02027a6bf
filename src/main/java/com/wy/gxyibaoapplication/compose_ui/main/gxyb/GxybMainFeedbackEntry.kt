/*
 * Shows the feedback destination: when invoked as a route's content it records the entry time,
 * marks the "反馈意见" page as started through YouMengUtil, and draws tipBar titled "我要反馈" around
 * UserIssuePage. When the composable leaves the composition, a "Feedback_page" custom event is
 * sent with that start time and the page is marked ended. The constructor arguments are only
 * passed through to these calls.
 */
package com.wy.gxyibaoapplication.compose_ui.main.gxyb

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.accompanist.systemuicontroller.SystemUiController
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue.UserIssuePage
import com.wy.gxyibaoapplication.compose_ui.theme.AppColors
import com.wy.gxyibaoapplication.utli.YouMengUtil
import kotlin.jvm.internal.Ref

//我要反馈
internal class GxybMainFeedbackEntry(
    private val navCtrl: NavHostController,
    private val activity: ComponentActivity,
    private val systemUiCtrl: SystemUiController,
    private val themeColors: Ref.ObjectRef<AppColors>,
    private val scaffoldState: ScaffoldState
) {
    @ExperimentalAnimationApi
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // Held with remember so that recompositions keep the stored entry time instead of
        // resetting it to 0.
        val pageStartTime = remember { mutableStateOf(0L) }

        // Keyed on Unit, so the setup runs once per entry into the composition and onDispose runs
        // once on leaving.
        DisposableEffect(Unit) {
            pageStartTime.value = (System.currentTimeMillis())
            YouMengUtil.onPageStart("反馈意见")
            onDispose {
                YouMengUtil.customEvent(
                    activity, "Feedback_page", pageStartTime.value
                )
                YouMengUtil.onPageEnd("反馈意见")
            }
        }

        tipBar(navCtrl, activity, "我要反馈", systemUiCtrl, themeColors.element, content = {
            UserIssuePage(navCtrl, scaffoldState, activity)
        })
    }
}
