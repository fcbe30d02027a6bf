/*
 * Shows an empty white full-screen page and, once it enters composition, picks a follow-up action
 * from the view model's dzpzType. Types "0" and "1" hand a coroutine to launchIO, while "2" closes
 * the activity. The access token and aac002 come from UserSession.
 */
package app.blankpage

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.util2.UserSession
import app.viewmodel.launchIO
import app.elromex.QueryPayH5Coroutine
import app.elromex.QueryQrCodeCoroutine
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainViewModel
import androidx.navigation.NavController

@Composable
fun BlankPage(navCtrl: NavController,
              mainActivity: ComponentActivity,
              mainVM: DzpzMainViewModel
) {

    // With enabled = false this handler never intercepts back presses, so finish() here is not
    // reached.
    BackHandler (enabled = false) { mainActivity.finish() }
    Box(modifier = Modifier.fillMaxSize().background(Color.White)) {
        // The Unit key makes this effect run once per composition entry, not again on
        // recomposition.
        LaunchedEffect(Unit){
            mainVM.apply {
                // A null dzpzConfig or any unlisted type falls through to the else branch, which
                // runs the QR-code query.
                when(dzpzConfig?.dzpzType){
                    "0" -> launchIO(block = QueryQrCodeCoroutine(this, UserSession.loginUser?.drResult?.data?.accessToken.toString()))
                    "1" -> launchIO(block = QueryPayH5Coroutine(
                        dzpzConfig?.longitude.toString(),
                        dzpzConfig?.latitude.toString(),
                        this, UserSession.loginUser?.drResult?.data?.accessToken.toString(),
                        UserSession.loginUser?.aac002.toString()))
                    "2" -> mainActivity.finish()
                    else -> launchIO(block = QueryQrCodeCoroutine(this, UserSession.loginUser?.drResult?.data?.accessToken.toString()))
                }
            }

        }
    }

}
