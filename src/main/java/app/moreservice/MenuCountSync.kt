/*
 * When invoked, adds the sizes of both referenced lists onto a shared counter state.
 */
package app.moreservice

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.wy.gxyibaoapplication.bean.AreaMenuBean2
import kotlin.jvm.internal.Ref

// 把两个列表的长度累加到计数上
internal class MenuCountSync(
    private val firstListState: Ref.ObjectRef<State<ArrayList<AreaMenuBean2>?>>,
    private val secondListState: Ref.ObjectRef<State<ArrayList<AreaMenuBean2>?>>,
    private val countState: MutableState<Int>
) : Function0<Unit> {
    override fun invoke() {
        // A null list is skipped. With sizes 3 and 5 and a counter at 0 the result is 8, and
        // invoking again adds both sizes a second time, giving 16.
        firstListState.element.value?.size?.let {
            val total=it+countState.value
            countState.value=total
        }
        secondListState.element.value?.size?.let {
            val total=it+countState.value
            countState.value=total
        }
    }
}
