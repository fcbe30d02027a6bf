/*
 * Effect body for the home carousel: each time the effect starts, it launches
 * BannerScrollCoroutine on the IO dispatcher in the given scope, sharing the pager state, the
 * carousel list reference and the holder. It returns a BannerPauseDisposable for that same pager
 * state, and Compose disposes it when the effect leaves composition.
 */
package app.privobex.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import com.wy.gxyibaoapplication.bean.HomeCarousel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeCarouselEffect(
    private val scope: CoroutineScope,
    private val pagerState: yl.w_2,
    private val carouselItems: Ref.ObjectRef<State<ArrayList<HomeCarousel>>>,
    private val viewModel: BannerScrollCoroutineHolder
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scopeContext: DisposableEffectScope): DisposableEffectResult {
        scope.launch(Dispatchers.IO, block = BannerScrollCoroutine(
            pagerState,
            carouselItems = carouselItems,
            viewModel = viewModel,
            scope = scope
        ))
        return BannerPauseDisposable(pagerState)
    }
}
