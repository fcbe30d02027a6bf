/*
 * Disposal result for the home page. When disposed, it reads the current scroll position from the
 * held ScrollState. It then launches EmitHomeScrollInitCoroutine with that value in the main view
 * model's scope, so the work is not tied to the composition.
 */
package app.home

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.viewModelScope
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import kotlinx.coroutines.launch

private class MainPageEffect : DisposableEffectResult {
    private val mainViewModel: GxybMainViewModel
    private val pageIndexRef: kotlin.jvm.internal.Ref.ObjectRef<ScrollState>

    constructor(
        mainViewModel: GxybMainViewModel,
        pageIndexRef: kotlin.jvm.internal.Ref.ObjectRef<ScrollState>
    ) {
        this.mainViewModel = mainViewModel
        this.pageIndexRef = pageIndexRef
    }

    override fun dispose() {
        // Read before launching, so the coroutine receives the position at disposal time rather
        // than reading the ref later.
        val scrollValue = pageIndexRef.element.value
        mainViewModel.viewModelScope.launch {
            EmitHomeScrollInitCoroutine(
                mainViewModel = mainViewModel,
                scrollValue = scrollValue,
            )
        }
    }
}
