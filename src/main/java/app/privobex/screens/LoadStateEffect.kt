package app.privobex.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

/**
 * Builds a DisposableEffect body that acts only on disposal, turning the view model's loading flag
 * on when show is true; null or false does nothing.
 */
fun LoadStateEffect(show: Boolean?, viewModel: GxybMainViewModel): DisposableEffectScope.() -> DisposableEffectResult = {
    onDispose {
        if (show == true) {
            viewModel.setLoading(true)
        }
    }
}
