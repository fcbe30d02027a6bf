/*
 * Confirm action for the update dialog: it closes the dialog first, then posts an
 * UPDATE_APP_VERSION event on the default EventBus that carries the version's path as text.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.bean.VersionInfo
import org.greenrobot.eventbus.EventBus

internal class AppUpdateConfirmPost(
    private val dismiss: () -> Unit,
    private val versionInfo: VersionInfo,
) : () -> Unit {
    override fun invoke() {
        dismiss.invoke()
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.UPDATE_APP_VERSION, versionInfo.path.toString()))
    }
}
