/*
 * Starts a HomePollLoop in the given coroutine scope and returns at once. It hands the loop the
 * shared Ref holders rather than their current contents.
 */
package app.dralatro.home

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class HomePollLaunch(
    private val scope: CoroutineScope,
    private val scrollState: Ref.ObjectRef<ScrollState>,
    private val index: Ref.ObjectRef<State<Int>>
) {
    operator fun invoke() {
        scope.launch { HomePollLoop(scrollState, index).run() }
    }
}
