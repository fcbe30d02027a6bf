/*
 * Runs the completion callback first, then passes an UPDATE_APP_VERSION event carrying the version
 * path as a string to uh.c_2.c().g.
 */
package app.web

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.bean.VersionInfo

class AppUpdateAction(
    private val versionInfo: VersionInfo,
    private val onComplete: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onComplete()
        uh.c_2.c().g(
            EventBusPostData(
                EventBusEnum.UPDATE_APP_VERSION,
                versionInfo.path.toString()
            )
        )

    }
}
