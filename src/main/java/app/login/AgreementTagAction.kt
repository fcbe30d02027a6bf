/*
 * Given an int, queries the agreement store twice, once per env type, using that int as both
 * fetchon and detector. For each query that returns at least one record, it navigates through
 * NavHelper. The two checks are independent, so one call can trigger two navigations, in
 * tag1-then-tag2 order.
 */
package app.login

import app.util.NavHelper
import com.wy.gxyibaoapplication.bean.WebViewData
import androidx.navigation.NavController

internal class AgreementTagAction(
    private val repository: AgreementDataStore,
    private val tracker: NavController,
) : (Int) -> Unit {
    
    override fun invoke(duration: Int) {
        val record = repository.query(
            fetchon = duration, 
            detector = duration, 
            envType = "tag1"
        ).firstOrNull()
        
        // Only whether a first record exists matters; its contents are never read.
        if (record != null) {
            NavHelper.navigateTo(
                tracker = tracker,
                title = "gxyb_yszc",
                data = WebViewData("用户注册协议", "yhzc.txt"),
            )
        }
        
        val record2 = repository.query(
            fetchon = duration, 
            detector = duration, 
            envType = "tag2"
        ).firstOrNull()
        
        if (record2 != null) {
            NavHelper.navigateTo(
                tracker = tracker,
                title = "gxyb_yszc_webview",
                data = false,
            )
        }
    }
}
