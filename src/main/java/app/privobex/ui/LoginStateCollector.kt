/*
 * On each true emission, starts loading homeUserYe for the logged-in user via launchIO; a false
 * emission is ignored.
 */
package app.privobex.ui

import app.base.launchIO
import app.util2.UserSession
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class LoginStateCollector(
    private val model: HomeViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            // If there is no loginUser, or its aac002 is null, the id becomes the text "null".
            val aac002 = UserSession.loginUser?.aac002.toString()
            model.launchIO { model.loadHomeUserYe(aac002) }
        }
    }
}
