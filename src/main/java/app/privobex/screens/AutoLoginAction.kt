/*
 * Wraps a conditional token login as a no-argument callback: each invocation calls
 * loginWithDrToken only when AppUtils reports the account bound and the stored token valid, and
 * otherwise does nothing.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import e4.v_2
import kotlin.jvm.internal.Lambda
import app.util2.AppUtils

class AutoLoginAction(
    private val activity: ComponentActivity,
    private val navController: v_2,
    private val viewModel: GxybMainViewModel,
) : Lambda<Unit>(
    0,
), Function0<Unit> {
    override fun invoke() {
        if (AppUtils.isAccountBound() && AppUtils.isDrTokenValid()) {
            // The token and aac002 are read from loginUser when the callback runs, not when it is
            // built.
            GxybMainViewModel.loginWithDrToken(
                viewModel,
                viewModel.loginUser.value?.drResult?.data?.accessToken.toString(),
                "0",
                viewModel.loginUser.value?.aac002.toString(),
                activity, null, navController,
            )
        }
    }
}
