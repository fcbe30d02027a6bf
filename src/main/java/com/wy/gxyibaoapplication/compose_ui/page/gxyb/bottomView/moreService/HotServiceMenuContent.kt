/*
 * Composes one hot-service entry by passing the bean and its index to hotMenuItem, with a click
 * action that routes the bean through CommonMenuClick.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.bean.MenuBean

@Composable
fun HotServiceMenuContent(
    bean: MenuBean, i: Int, navCtrl: NavHostController
) {
    hotMenuItem(
        bean,
        i,
        CommonMenuClickAction(bean, navCtrl)
    )
}
