/*
 * Dismisses the update dialog only when the update is optional.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import com.wy.gxyibaoapplication.bean.VersionInfo

private class AppUpdateOptionalDismiss(
    private val versionInfo: VersionInfo,
    private val dismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // A necessary value of null, "0" or empty counts as optional; any other value, such as
        // "1", leaves the dialog open.
        if (versionInfo.necessary == null || versionInfo.necessary == "0" || versionInfo.necessary == "") {
            dismiss.invoke()
        }
    }
}
