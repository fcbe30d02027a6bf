/*
 * Suspends while collecting the view model's registration-success flow; on each true value it
 * closes the activity and then broadcasts a registration-success event carrying true.
 */
package app.register

import androidx.activity.ComponentActivity
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

internal class FenneNiaSuccessJob(
    private val model: FenneNiaViewModel,
    private val activity: ComponentActivity,
) {
    suspend operator fun invoke() {
        model.registerSuccess.collect(FenneNiaSuccessCollector(activity))
    }

    private class FenneNiaSuccessCollector(
        private val activity: ComponentActivity,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // False values are skipped, so only a true emission ends the page.
            if (!value) return
            // The activity is finished before the event is posted.
            activity.finish()
            EventBus.getDefault().post(EventBusPostData(EventBusEnum.Resgter_sucess, true))
        }
    }
}
