/*
 * Returns a new MutableState holding "1" each time it is called.
 */
package app.dralatro.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object DefaultStatusProvider : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        // With "1", HomeContentLambda shows PharmacyList first.
        return mutableStateOf("1")
    }
}
