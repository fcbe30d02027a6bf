/*
 * Click action for a hospital: it returns early when isDoubleClick() is true, otherwise it calls
 * PermissionHelper.requestPermissionsFlow with BaiduMapPost(hospital) as the granted argument.
 */
package app.hospital3

import app.util2.isDoubleClick
import permission.lifecycle.ActivityResultHost
import app.web.PermissionHelper

class HospitalDetailAction(
    private val context: ActivityResultHost,
    private val hospital: HospitalInfo
) : Function0<Unit> {
    override fun invoke() {
        if (isDoubleClick()) {
            return
        }
        PermissionHelper.requestPermissionsFlow(context, granted = BaiduMapPost(hospital))
    }
}
