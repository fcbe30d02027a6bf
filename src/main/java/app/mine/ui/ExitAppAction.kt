/*
 * Posts an EventBusPostData tagged EXIT_APP on the default EventBus. MineTab installs it as its
 * back-press handler, and the subscribers to that event decide what happens.
 */
package app.mine.ui

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import org.greenrobot.eventbus.EventBus

object ExitAppAction : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(
            EventBusPostData(
                EventBusEnum.EXIT_APP,
                ""
            )
        )
    }
}
