/*
 * Singleton no-argument action. Each invoke posts one EventBusPostData tagged OPEN_SYSTEM_SETTING
 * on the default EventBus, and MainComposableSingletons hands it to AppSnackbar.
 */
package app.privobex.screens

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.internal.Lambda

object OpenSystemSettingAction: Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.OPEN_SYSTEM_SETTING, ""))
    }
}
