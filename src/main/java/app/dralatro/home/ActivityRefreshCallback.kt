/*
 * Saves the home screen's last scroll position to the activity view model when a Compose
 * DisposableEffect leaves composition.
 */
package app.dralatro.home

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.viewModelScope
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import app.hz.coroutine.HomeScrollInitTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class ActivityRefreshCallback(
    private val activityViewModel: HZActivityViewModel,
    private val refreshState: Ref.ObjectRef<ScrollState>
) : DisposableEffectResult {

    override fun dispose() {
        // The Ref is read at dispose time, so the ScrollState used is whichever one was stored
        // last.
        val scrollState = refreshState.element
        val initialPage = scrollState.value
        // viewModelScope outlives the composition, so HomeScrollInitTask still runs after the
        // effect has ended.
        activityViewModel.viewModelScope.launch(block = HomeScrollInitTask(activityViewModel, initialPage))
    }
}
