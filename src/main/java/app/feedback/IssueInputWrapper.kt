/*
 * Calls FilledTextField again with the stored arguments; the incoming changed value is ignored,
 * and changedFlags is passed with bit 1 set.
 */
package app.feedback

import kotlin.jvm.internal.Lambda

/** 重组时重新调用 FilledTextField */
class IssueInputWrapper(
    val modifier: w0.i_2,
    val value: String,
    val onValueChange: (String) -> Unit,
    val changedFlags: Int
) : Lambda<Unit>(2), Function2<l0.g_2, Int, Unit> {

    override fun invoke(composer: l0.g_2, changed: Int) {
        FilledTextField(modifier, value, onValueChange, composer, changedFlags or 1)
    }
}
