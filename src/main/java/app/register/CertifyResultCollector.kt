package app.register

import androidx.activity.ComponentActivity
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel
import org.greenrobot.eventbus.EventBus

/**
 * The face log-in of the face page: once faceLogin has stored the user, the activity closes and the
 * main screen (GXYBMainActivity, Login_APP) takes over, as FenneNiaSuccessJob does for a registration.
 */
internal suspend fun collectCertifyResult(model: FenneNiaViewModel, activity: ComponentActivity) {
    model.loginSuccess.collect { value ->
        if (!value) return@collect
        activity.finish()
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.Login_APP, true))
    }
}
