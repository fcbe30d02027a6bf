/*
 * A composable body that calls SheetItemContent with null, null and 0; INSTANCE holds one shared
 * copy for reuse.
 */
package app.hospital3

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class ButtonRowLambda : Lambda<Unit>(3), (SheetContentScope, Composer, Int) -> Unit {
    override fun invoke(scope: SheetContentScope, composer: Composer, changed: Int) {
        SheetItemContent(null, null, 0)
    }

    companion object {
        val INSTANCE = ButtonRowLambda()
    }
}
