/*
 * Adapts the activity-result callback to coroutines. Each picker result starts a coroutine on the
 * view model's scope on the main dispatcher and is passed to handleAlbumResult, so that work ends
 * when the view model's scope is cancelled.
 */
package accountsetting

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AlbumResultHandler(
    private val viewModel: AccountSettingViewModel,
    private val activity: ComponentActivity,
) : Function1<ActivityResult, Unit> {
    override fun invoke(activityResult: ActivityResult) {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            handleAlbumResult(activityResult, viewModel, activity)
        }
    }
}
