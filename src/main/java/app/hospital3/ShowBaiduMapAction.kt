/*
 * Click handler that skips double clicks and otherwise requests permission through
 * PermissionHelper, posting the hospital's map event only on success.
 */
package app.hospital3

import app.web.PermissionHelper
import app.util2.isDoubleClick
import permission.lifecycle.ActivityResultHost

class ShowBaiduMapAction(private val uiState: ActivityResultHost, private val model: HospitalInfo) :
    () -> Unit {

    override fun invoke() {
        if (!isDoubleClick()) {
            PermissionHelper.request(
                host = uiState,
                success = PostBaiduMapEventAction(model)
            )
        }
    }
}
