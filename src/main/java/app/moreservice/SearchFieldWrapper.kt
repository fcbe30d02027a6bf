/*
 * Holds the arguments of one SearchField call and repeats that call with a given composer, ORing 1
 * into the stored changed flags and passing defaultFlags unchanged.
 */
package app.moreservice

import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class SearchFieldWrapper(
    val text: String,
    val onValueChange: (String) -> Unit,
    val modifier: Modifier,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<n0.g_2, Int, Unit> {
    override fun invoke(`$composer`: n0.g_2, `$changed`: Int) {
        SearchField(
            text,
            onValueChange,
            modifier,
            onConfirm,
            onCancel,
            `$composer`,
            changedFlags or 1,
            defaultFlags
        )
    }
}
