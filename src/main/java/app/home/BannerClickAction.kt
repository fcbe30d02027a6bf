/*
 * Handles a tap on one carousel banner. Taps flagged as repeats by isDoubleClick are dropped.
 * Otherwise the banner's image is logged. If the banner's isFrame is "0" and its path is not
 * blank, the path is wrapped in a VelneNixData and passed to navigateTo for the "gxyb_dr_web_h5"
 * route. Any other banner is only logged.
 */
package app.home

import androidx.navigation.NavController
import app.log.LogUtil
import app.navigation.navigateTo
import app.util2.isDoubleClick
import com.wy.gxyibaoapplication.bean.HomeCarousel
import com.wy.gxyibaoapplication.bean.VelneNixData

class BannerClickAction : () -> Unit {
    private val banners: ArrayList<HomeCarousel>
    private val index: Int
    private val tracker: NavController

    constructor(banners: ArrayList<HomeCarousel>, index: Int, tracker: NavController) {
        this.banners = banners
        this.index = index
        this.tracker = tracker
    }

    override fun invoke() {
        if (!isDoubleClick()) {
            // index must lie within banners, or ArrayList.get throws IndexOutOfBoundsException.
            val selectedBanner = banners[index]
            LogUtil.log("click--${selectedBanner.img}")

            // Any other isFrame value, null included, skips navigation entirely.
            if (selectedBanner.isFrame == "0") {
                if (!selectedBanner.path.isNullOrBlank()) {
                    // The literal text "null" or "NULL" becomes an empty URL, and the id is left
                    // empty.
                    val nh5Bean = selectedBanner.path.toString()
                        .let { value ->
                            if (value == "null" || value == "NULL") "" else value
                        }
                        .let { url ->
                            VelneNixData(
                                id = "",
                                nh5Content = url,
                            )
                        }
                    navigateTo(tracker, "gxyb_dr_web_h5", nh5Bean)
                }
            }
        }
    }
}
