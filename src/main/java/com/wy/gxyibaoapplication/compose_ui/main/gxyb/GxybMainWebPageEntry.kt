package com.wy.gxyibaoapplication.compose_ui.main.gxyb

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.gson.Gson
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.compose_ui.theme.AppColors
import app.webview.LoadDRWebView
import kotlin.jvm.internal.Ref

//网页界面
internal class GxybMainWebPageEntry(
    private val navCtrl: NavHostController,
    private val activity: ComponentActivity,
    private val mainViewModel: GxybMainViewModel,
    private val systemUiCtrl: SystemUiController,
    private val themeColors: Ref.ObjectRef<AppColors>
) {
    @ExperimentalAnimationApi
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // The "VelneNixData" argument holds JSON; a missing argument or JSON that fails to parse
        // leaves netData null instead of crashing the page.
        val netData = entry.arguments?.getString("VelneNixData")?.let { data ->
            try {
                Gson().fromJson(data, VelneNixData::class.java)
            } catch (e: Exception) {
                null
            }
        }

        // Remembered so the start time survives recomposition; the effect sets it and reads it
        // back when disposed.
        val pageStartTime = remember { mutableStateOf(0L) }

        // Keyed on Unit, so the effect runs once when this entry enters composition and is
        // disposed only when it leaves.
        DisposableEffect(
            Unit,
            effect = GxybMainWebPageEffect(
                systemUiCtrl, themeColors, netData, pageStartTime, activity
            )
        )

        // a missing title turns into the text "null" here
        val title = netData?.title.toString()
        val titleStr = if (title == "null" || title == "NULL") "" else title
        // A missing url is passed on as an empty address.
        LoadDRWebView(
            (netData?.url ?: ""), titleStr, navCtrl, activity, mainViewModel
        )
    }
}
