/*
 * Runs when a home carousel entry is tapped: it logs the entry's image and, for suitable entries,
 * navigates to the gxyb_dr_web_h5 route with the entry's path as the url.
 */
package app.privobex.ui

import androidx.navigation.NavController
import app.log.AppLogger
import app.navigation.ActionTracker
import app.util2.AppConstants
import com.wy.gxyibaoapplication.bean.HomeCarousel
import com.wy.gxyibaoapplication.bean.VelneNixData

class CarouselClickAction(
    private val carouselList: ArrayList<HomeCarousel>,
    private val index: Int,
    private val navigator: NavController
) : () -> Unit {

    override fun invoke() {
        // While getUpdateCode() is true, a tap does nothing, not even the log line.
        if (AppConstants.getUpdateCode()) return
        AppLogger.log("click--" + carouselList[index].img)
        // Only entries whose isFrame is "0" and whose path is non-blank navigate; every other
        // entry is only logged.
        if (carouselList[index].isFrame == "0" && !carouselList[index].path.isNullOrBlank()) {
            val url = carouselList[index].path.toString().let { if (it == "null" || it == "NULL") "" else it }
            val velneNixData = VelneNixData("", url = url)
            ActionTracker.navigate(navigator, "gxyb_dr_web_h5", velneNixData)
        }
    }
}
