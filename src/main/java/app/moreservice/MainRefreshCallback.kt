/*
 * Disposal result for a DisposableEffect. When the effect leaves composition, it reads code and
 * hands that value to EmitMoreServiceScrollInitCoroutine in the main view model's scope.
 */
package app.moreservice

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.privobex.screens.EmitMoreServiceScrollInitCoroutine
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import kotlinx.coroutines.launch

class MainRefreshCallback(
    private val mainViewModel: GxybMainViewModel,
    private val code: State<Int>,
) : DisposableEffectResult {

    override fun dispose() {
        // code is read through StateValueHelper.readInt before launching, so the coroutine uses
        // the value as it was at disposal time.
        val lastId = StateValueHelper.readInt( code )
        // viewModelScope outlives the disposed composable, so the launched work still runs after
        // disposal.
        mainViewModel.viewModelScope.launch {
            EmitMoreServiceScrollInitCoroutine(
                mainViewModel,
                lastId
            ).run()
        }
    }
}
