/*
 * Calls onDismiss first, then posts an UPDATE_APP_VERSION EventBus message carrying the version
 * path as text, so a null path is sent as "null".
 */
package app.webview

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.bean.VersionInfo
import org.greenrobot.eventbus.EventBus

internal class UpdateVersionAction(
    private val versionInfo: VersionInfo,
    private val onDismiss: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onDismiss()
        EventBus.getDefault().post(
            EventBusPostData(
                EventBusEnum.UPDATE_APP_VERSION,
                versionInfo.path.toString()
            )
        )
    }
}
