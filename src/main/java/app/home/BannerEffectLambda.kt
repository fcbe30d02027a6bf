/*
 * Body of a disposable effect that starts the banner auto-scroll. Invoking it launches
 * bannerScrollCoroutine on the IO dispatcher. It passes the shared running flag, the carousel
 * state holder and the pager state. It then returns a BannerDisposable over the same flag, so
 * disposal stops the loop at its next check.
 */
package app.home

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import com.google.accompanist.pager.PagerState
import com.wy.gxyibaoapplication.bean.HomeCarousel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private class BannerEffectLambda : (DisposableEffectScope) -> DisposableEffectResult {
    private val scope: CoroutineScope
    private val running: kotlin.jvm.internal.Ref.BooleanRef
    /**
     * A holder, so the loop reads whatever state it points to on each turn.
     */
    private val carouselState: kotlin.jvm.internal.Ref.ObjectRef<State<ArrayList<HomeCarousel>?>>
    private val pagerState: PagerState

    constructor(
        scope: CoroutineScope,
        running: kotlin.jvm.internal.Ref.BooleanRef,
        carouselState: kotlin.jvm.internal.Ref.ObjectRef<State<ArrayList<HomeCarousel>?>>,
        pagerState: PagerState
    ) {
        this.scope = scope
        this.running = running
        this.carouselState = carouselState
        this.pagerState = pagerState
    }

    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        // Each invocation starts its own loop. Only the delays run on IO, because each page change
        // is launched back in scope with scope's own context.
        scope.launch(Dispatchers.IO) {
            bannerScrollCoroutine(
                running = running,
                carouselState = carouselState,
                pagerState = pagerState,
                scope = scope,
            )
        }
        // Returned at once, before the loop's first wait ends; sharing the running ref is what
        // ties disposal to the loop.
        return BannerDisposable(running = running)
    }
}
