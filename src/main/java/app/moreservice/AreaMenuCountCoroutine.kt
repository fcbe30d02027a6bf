/*
 * Adds the area menu list's size to a shared counter.
 */
package app.moreservice

import com.wy.gxyibaoapplication.bean.AreaMenuBean2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

suspend fun AreaMenuCountCoroutine(
    areaMenusState: State<ArrayList<AreaMenuBean2>?>,
    areaCountState: MutableState<Int>,
) {
    if (areaMenusState.value?.size != null) {
        // Adds rather than assigns, so each call counts the list again.
        areaCountState.value += areaMenusState.value!!.size
    }


}
