/*
 * Polls three nullable menu lists up to three times, pausing 200 ms after each check. Once their
 * combined size exceeds limit, it animates the list to index limit.
 */
package app.moreservice

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import com.wy.gxyibaoapplication.bean.AreaMenuBean2
import kotlinx.coroutines.delay

class MenuContentCountCoroutine(
    private val areaListA: State<ArrayList<AreaMenuBean2>?>,
    private val areaListB: State<ArrayList<AreaMenuBean2>?>,
    private val areaListC: State<ArrayList<AreaMenuBean2>?>,
    private val limit: State<Int>,
    private val state: LazyListState,
) {

    // Up to three attempts: once the combined menu count exceeds the limit, scroll there and stop.
    suspend fun run(){
        var sum = 0
        var scrolled = false
        repeat(3) {
            // return@repeat only ends the current pass. After a scroll, the remaining passes do
            // nothing, not even the delay.
            if (scrolled) return@repeat
            // A null list counts as 0. For example, sizes 4, 3 and null with limit 6 give a sum of
            // 7, so the list scrolls to item 6.
            sum = areaListA.value?.size ?: 0
            sum += areaListB.value?.size ?: 0
            sum += areaListC.value?.size ?: 0
            if (sum > limit.value) {
                state.animateScrollToItem(
                    limit.value, 0
                )
                scrolled = true
            }
            delay(200)
        }
    }
}
