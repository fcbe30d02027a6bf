/*
 * Wraps a confirm callback so that it runs only when the version's necessary flag is null, "0" or
 * empty.
 */
package app.web

import com.wy.gxyibaoapplication.bean.VersionInfo

class ForceUpdateAction(
    private val versionInfo: VersionInfo,
    private val onConfirm: () -> Unit
) : () -> Unit {
    // 非强制更新时才执行回调
    override fun invoke() {
        if (versionInfo.necessary == null || versionInfo.necessary == "0" || versionInfo.necessary == "") {
            onConfirm.invoke()
        }
    }
}
