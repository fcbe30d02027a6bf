/*
 * Calls SectionHeader again with the stored title; changed is ignored, and changedFlags is passed
 * with bit 1 set.
 */
package app.feedback

import kotlin.jvm.internal.Lambda

/** 重组时重新调用 SectionHeader */
class IssueTitleWrapper(
    val title :String,
    val changedFlags: Int
) : Lambda<Unit>(2), Function2<l0.g_2, Int, Unit> {

    override fun invoke(composer: l0.g_2, changed: Int) {
        SectionHeader(changedFlags or 1, composer, title)
    }
}
