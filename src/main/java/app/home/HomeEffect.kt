/*
 * Supplies the DisposableEffect body for the home screen. It starts loading short news, starts the
 * news auto-scroll coroutine on the Default dispatcher, and returns the disposal result built from
 * the same flag.
 */
package app.home

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.viewmodel.launchIO
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.wy.gxyibaoapplication.bean.NewsBean
import kotlin.jvm.internal.Ref

/**
 * The same flag Ref goes to both NewsAutoScrollCoroutine and ScrollFlagDisposable, so the running
 * scroll loop and disposal share one value; both launches repeat each time the effect is entered.
 */
fun HomeEffect(
    homeViewModel: HomeViewModel,
    scope: CoroutineScope,
    flag: Ref.BooleanRef,
    newsList: State<ArrayList<NewsBean>?>,
    newsIndex: MutableState<Int>
): DisposableEffectScope.() -> DisposableEffectResult =
    {
        homeViewModel.launchIO {
            homeViewModel.loadShortNews()
        }

        scope.launch(
            Dispatchers.Default,
            block = NewsAutoScrollCoroutine(flag, newsList, homeViewModel, newsIndex)
        )

        ScrollFlagDisposable(flag)
    }
