/*
 * Coroutine body that collects the view model's loading flow. It starts the SMS code timer held in
 * the state on each true value and ignores false values.
 */
package app.login

import androidx.compose.runtime.MutableState
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class LoginMessageCollector(
    val model: LoginViewModel,
    val stateHolder: MutableState<SmsCodeTimer>
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow completes or the launching scope is cancelled.
        // stateHolder.value is read at each emission, so a timer put into the state later is the
        // one that gets started.
        model.loading.collect(AutoStartCollector(stateHolder))
    }


    /**
     * Starts the timer whenever the flow emits true.
     * */
    class AutoStartCollector(
        val stateHolder: MutableState<SmsCodeTimer>
    ) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            if (!value) return
            stateHolder.value.start()
        }
    }
}
