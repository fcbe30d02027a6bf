/*
 * Callback that stores each string it receives in queryState; for example, invoke("abc") makes
 * queryState.value "abc".
 */
package app.privobex.screens

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class SetQueryLambda(
    private val queryState: MutableState<String>
) : Lambda<Unit>(1), Function1<String, Unit>{
    override fun invoke(query: String) {
        queryState.value = query
    }
}
