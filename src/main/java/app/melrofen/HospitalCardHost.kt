/*
 * Composable holder that renders HospitalItem for one list position. It casts the stored
 * NavController to NavHostController, so invoking it throws ClassCastException if any other
 * NavController type was passed.
 */
package app.melrofen

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.bean.HospitalBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx.SzyxViewModel

internal class HospitalCardHost(
    val index: Int,
    val bean: HospitalBean?,
    val model: SzyxViewModel,
    val navCtrl: NavController,
    val flags: Int,
) {
    @Composable
    operator fun invoke() {
        HospitalItem(index, bean, model, navCtrl as NavHostController)
    }
}
