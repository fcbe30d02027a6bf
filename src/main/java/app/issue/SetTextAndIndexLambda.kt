/*
 * Selection callback that stores the chosen text, together with the index this instance was built
 * with, into the two states.
 */
package app.issue

import androidx.compose.runtime.MutableState

class SetTextAndIndexLambda(
    private val index: Int, private val textState: MutableState<String>, private val indexState: MutableState<Int>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        textState.value = it
        indexState.value = index
    }
}
