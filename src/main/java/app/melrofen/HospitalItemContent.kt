/*
 * Adapts HospitalItem to a lazy list item taking an index and a possibly null bean, supplying the
 * stored model and NavController; navCtrl must actually be a NavHostController or the cast throws.
 */
package app.melrofen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.bean.HospitalBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx.SzyxViewModel

internal class HospitalItemContent(
    val model: SzyxViewModel,
    val navCtrl: NavController,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int, bean: HospitalBean?) {
        HospitalItem(index, bean, model, navCtrl as NavHostController)
    }
}
