/*
 * Launches a coroutine in the given scope that collects the main view model's userInfo into a
 * LoginUserChecker. invoke returns as soon as the coroutine is launched, without waiting for it.
 */
package accountsetting

import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PageEffectCoroutine(
    private val navCtrl: e4.w_2,
    private val model: GxybMainViewModel,
) {
    operator suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            model.userInfo.collect(
                LoginUserChecker(
                    navCtrl = navCtrl,
                )
            )
        }
    }
}
