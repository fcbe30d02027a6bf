/*
 * Builds the click handler for a hospital row. It acts only when isDoubleClick returns false and
 * isAccountBound returns true. It then starts an IO job on the view model, and that job's loading
 * step gets the hospital code, the user's aac002 and the nav controller.
 */
package app.hospital

import androidx.navigation.NavController
import com.wy.gxyibaoapplication.bean.HospitalBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx.SzyxViewModel
import app.util2.UserSession
import app.util.isAccountBound
import app.util.isDoubleClick
import app.viewmodel.launchIO

fun HospitalNavigateAction(
    viewModel: SzyxViewModel,
    hospital: HospitalBean,
    navController: NavController,
): () -> Unit = {
    if (!isDoubleClick() &&
        isAccountBound()) {
        val hosCode = hospital.hosCode
        // With no logged-in user, the safe call gives null and toString turns it into the string
        // "null", so the loader never receives a null value.
        val aac002 = UserSession.loginUser?.aac002.toString()
        viewModel.launchIO(
            callEvent = null,
            delayTime = 0L,
            onLoading = H5LinkViewModelLoader(
                viewModel,
                hosCode,
                aac002,
                navController,
                null
            )
        )
    }
}
