/*
 * On dispose, reads the count once and launches MenuCountUpdateJob with it in the main view
 * model's scope. The update therefore runs even after this composition has left.
 */
package app.moreservice

import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.privobex.MenuCountUpdateJob
import kotlinx.coroutines.launch

class MenuRefreshEffect(

    val mainViewModel: GxybMainViewModel,

    val countState: State<Int>

) : DisposableEffectResult {

    override fun dispose() {
        val count = countState.readInt()
        mainViewModel.viewModelScope.launch {
            MenuCountUpdateJob(mainViewModel, count).run()
        }
    }

}
