/*
 * Handles a tap on banner entry `page`: unless the tap is too fast, it logs the entry's image and,
 * when isFrame is "0" and the path is not blank, opens the gxyb_dr_web_h5 route with that path as
 * url and an empty title.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import androidx.navigation.NavHostController
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.bean.HomeCarousel
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils
import com.wy.gxyibaoapplication.utli.CommonUtils

class ScrollBannerItemClick(
  private val bannerList: ArrayList<HomeCarousel>,
  private val page: Int,
  private val navCtrl: NavHostController
) : () -> Unit {
  override fun invoke() {
    if (!CommonUtils.isFastClick()) {
      // Indexing throws if page is outside the list's bounds.
      LogUtil.Logi("click--" + bannerList[page].img)
      // Any other isFrame value leads to no navigation.
      if (bannerList[page].isFrame == "0") {
        if (!bannerList[page].path.isNullOrBlank()) {
          val path = bannerList[page].path.toString()
          // A path holding the literal text "null" or "NULL" becomes an empty url.
          val pathOrBlank = if (path == "null" || path == "NULL") {
            ""
          } else {
            path
          }
          //跳转链接
          RouteUtils.navTo(navCtrl, "gxyb_dr_web_h5", VelneNixData(
            title = "",
            url = pathOrBlank
          ))
        }
      }
    }
  }

}
