/*
 * Click handler for a hospital. It returns early when AppUtils2.isFastClick() is true or
 * checkLogin() is false, and otherwise launches a UserH5Loader through launchIO.
 */
package app.melrofen

import androidx.navigation.NavController
import com.wy.gxyibaoapplication.bean.HospitalBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx.SzyxViewModel
import app.util2.AppConstants
import app.util2.AppUtils2

internal class HospitalClickAction(
    val model: SzyxViewModel,
    val bean: HospitalBean,
    val navCtrl: NavController,
) : () -> Unit {
    override fun invoke() {
        if (AppUtils2.isFastClick() || !AppUtils2.checkLogin()) return
        // If loginUser or its aac002 is null, toString passes the text "null" as the user
        // argument.
        model.launchIO(block = UserH5Loader(model, bean.hosCode, AppConstants.loginUser?.aac002.toString(), navCtrl))
    }
}
