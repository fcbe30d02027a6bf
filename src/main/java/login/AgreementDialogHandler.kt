/*
 * Given an integer, queries tabProvider for "tag1" and "tag2" entries at that single position and
 * navigates once for each tag that yields one.
 */
package login

import com.wy.gxyibaoapplication.bean.WebViewData
import nav.ActionTracker

class AgreementDialogHandler(
    private val tabProvider: x1.a_2,
    private val navController: e4.w_2
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        // The two checks are independent, so if both tags return an entry, both navigations run in
        // order.
        if (tabProvider.a(
                p1,
                p1,
                "tag1"
            ).firstOrNull() != null
        ) {
            // Opens gxyb_yszc with a WebViewData holding the registration agreement title and its
            // text file.
            ActionTracker.navigate(
                navController, "gxyb_yszc", WebViewData(
                    "用户注册协议", "yhzc.txt"
                )
            )
        }
        if (tabProvider.a(
                p1,
                p1,
                "tag2"
            ).firstOrNull() != null
        ) {
            ActionTracker.navigate(navController, "gxyb_yszc_webview", false)
        }
    }
}
