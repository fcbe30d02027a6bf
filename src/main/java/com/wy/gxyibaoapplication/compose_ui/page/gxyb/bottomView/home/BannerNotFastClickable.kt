/*
 * Builds a Modifier that makes a banner element clickable with no press indication and, on each
 * click, runs ScrollBannerItemClick for the stored banner list, page index and navigation
 * controller.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.bean.HomeCarousel
import java.util.ArrayList

/**
 * 轮播图不快速点击
 */
class BannerNotFastClickable(
    val bannerList: ArrayList<HomeCarousel>,
    val page: Int,
    val navCtrl: NavHostController,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // remember keeps one interaction source across recompositions instead of creating a new
        // one each time.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
        ) {
            ScrollBannerItemClick(bannerList, page, navCtrl)()
        }
    }
}
