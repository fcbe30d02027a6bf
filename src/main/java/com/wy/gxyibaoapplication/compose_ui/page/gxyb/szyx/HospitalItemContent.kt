/*
 * Renders one hospital row of a lazy list by handing the row index, the hospital, the view model
 * and the navigation controller straight to hospitalView.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.bean.HospitalBean

//医院条目losition view
@Composable
fun LazyItemScope.HospitalItemContent(
    index: Int,
    bean: HospitalBean,
    szyxVM: SzyxViewModel,
    navCtrl: NavHostController
) {
    hospitalView(index = index, bean, szyxVM, navCtrl)
}
