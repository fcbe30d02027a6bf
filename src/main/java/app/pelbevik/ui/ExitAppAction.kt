/*
 * Posts an EXIT_APP event with an empty payload on the default EventBus whenever it is invoked as
 * a function.
 */
package app.pelbevik.ui

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import org.greenrobot.eventbus.EventBus

object ExitAppAction : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.EXIT_APP, ""))
    }
}
