/*
 * Calls onNoUpdate only when necessary is null, "0" or empty; any other value, such as "1", does
 * nothing here.
 */
package app.webview

import com.wy.gxyibaoapplication.bean.VersionInfo

/**
 * 获取检查更新结果
 */
internal class VersionCheckAction(
    private val versionInfo: VersionInfo,
    private val onNoUpdate: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        when {
            versionInfo.necessary == null ||
                    versionInfo.necessary == "0" ||
                    versionInfo.necessary == "" -> onNoUpdate()
        }
    }
}
