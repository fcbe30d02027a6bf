package com.wy.gxyibaoapplication.compose_ui.main.gxyb

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.navigation.NavHostController
import com.google.accompanist.systemuicontroller.SystemUiController
import com.wy.gxyibaoapplication.compose_ui.theme.AppColors
import com.wy.gxyibaoapplication.compose_ui.widgets.topNavBarView

// The e-voucher, QR-share and FenneNia pages use this title bar too.
@Composable
fun tipBar(navCtrl: NavHostController,activity: ComponentActivity,title: String = "",
           systemUiController: SystemUiController?,themeColors: AppColors?,rightView:@Composable (() -> Unit)? = null,content: @Composable () -> Unit,)
{
    // Keyed on Unit, this runs once when the bar enters composition, not on recomposition, so
    // later theme color changes reach the system bars only after it re-enters.
    DisposableEffect(Unit) {
        // A null controller or null colors skips coloring and leaves the system bars as they are.
        systemUiController?.run {
                    themeColors?.let {
                        setStatusBarColor(it.themeUi)
                        setNavigationBarColor(it.themeUi)
                        setSystemBarsColor(it.themeUi)
                    }
        }
        // Nothing is restored on dispose, so the colors set here stay after this bar leaves
        // composition.
        onDispose { }
    }

    Column(
        horizontalAlignment = Alignment.Start,
    ) {
        // navigateUp returns false when there is nothing to pop, so back from the root finishes
        // the activity instead of doing nothing.
        topNavBarView(navCtrl,title,rightView = rightView,leftClick ={

            if (!navCtrl.navigateUp()) {
                activity.finish();
            }
        } )

        content();
    }




}
