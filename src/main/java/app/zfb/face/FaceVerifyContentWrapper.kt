/*
 * Lets AgreementSection be passed around as a plain composable lambda. The modifier,
 * NavController, activity, enabled flag and result callback are captured at construction and
 * forwarded unchanged on every invocation.
 */
package app.zfb.face

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

class FaceVerifyContentWrapper(
    private val modifier: Modifier,
    private val scaffoldState: NavController,
    private val activity: ComponentActivity,
    private val enabled: Boolean,
    private val onResult: (Boolean) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AgreementSection(modifier, scaffoldState, activity, enabled, onResult)
    }
}
