package app.swiperefresh

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Offset starts at 0. The refreshing and swipe flags are Compose state, so composables that read
 * them recompose on change.
 */
class SwipeRefreshState(refreshing: Boolean) {

    val offset: y.b_2<Float, y.m_2> = ch.i1_2.a(0.0f)

    val mutex: z.d2_2 = z.d2_2()
    val refreshing: MutableState<Boolean> =
        mutableStateOf(refreshing)
    val swipeInProgress: MutableState<Boolean> =
        mutableStateOf(false)

    /**
     * The current offset for the indicator.
     */
    val indicatorOffset: Float
        get() = (offset.c() as Number).toFloat()

    /**
     * Whether the refresh action is in progress.
     */
    val isRefreshing: Boolean
        get() = refreshing.value

}
