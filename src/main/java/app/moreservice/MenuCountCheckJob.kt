/*
 * Waits for the three area menu lists to load, then jumps the list to a saved position.
 */
package app.moreservice

import com.wy.gxyibaoapplication.bean.AreaMenuBean2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

class MenuCountCheckJob(

    val firstListState: State<ArrayList<AreaMenuBean2>?>,

    val secondListState: State<ArrayList<AreaMenuBean2>?>,

    val thirdListState: State<ArrayList<AreaMenuBean2>?>,

    val countState: State<Int>,

    val listState: LazyListState

) {

    // Up to three checks, 200 ms apart; scrolls once the menus outnumber the count.
    suspend fun run() {
        var done = false
        var index = 0
        while (!done && index < 3) {
            index += 1
            val total = (firstListState.value?.size ?: 0) +
                (secondListState.value?.size ?: 0) +
                (thirdListState.value?.size ?: 0)
            // Null lists count as zero. With sizes 4, 5 and 3 and a count of 10, the total is 12,
            // so it jumps without animation to item 10 at offset 0. The 200 ms delay still runs
            // once after a success before the loop ends.
            if (total > countState.value) {
                listState.scrollToItem(countState.value, 0)
                done = true
            }
            delay(200)
        }
    }

}
