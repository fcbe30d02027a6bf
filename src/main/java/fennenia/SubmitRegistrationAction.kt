package fennenia

import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import base.launchIO
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel
import java.util.Locale

/**
 * Click action that starts the registration request through the view model's launchIO.
 */
private class SubmitRegistrationAction(
    private val model: FenneNiaViewModel,
    private val activity: ComponentActivity,
    private val phoneState: MutableState<String>,
    private val codeState: MutableState<String>,
    private val certNoState: MutableState<String>,
    private val renhuaState: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        // Field values are read at click time, so later edits do not change this request. The cert
        // number is uppercased using the default locale.
        model.launchIO(
            CommitValidCordViewModelStep(
                model,
                phoneState.value,
                codeState.value,
                certNoState.value.uppercase(Locale.getDefault()),
                renhuaState.value,
                activity
            )
        )
    }
}
