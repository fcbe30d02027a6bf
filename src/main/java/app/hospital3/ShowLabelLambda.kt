/*
 * Calls onLabel with the fixed text label unless AppUtilsKt.isDoubleClick returns true.
 */
package app.hospital3

import app.util2.AppUtilsKt
import kotlin.jvm.internal.Lambda

class ShowLabelLambda(val onLabel: (String) -> Unit) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val debug = AppUtilsKt.debugFlag
        if (!AppUtilsKt.isDoubleClick()) {
            onLabel("label")
        }
    }
}
