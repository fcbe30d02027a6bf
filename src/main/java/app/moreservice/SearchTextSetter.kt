/*
 * Single-argument callback that writes each text it receives into textState, replacing the
 * previous value.
 */
package app.moreservice

import kotlin.jvm.internal.Lambda
import l0.l1_2

class SearchTextSetter(
    val textState: l1_2<String>
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(text: String) {
        textState.value = text
    }
}
