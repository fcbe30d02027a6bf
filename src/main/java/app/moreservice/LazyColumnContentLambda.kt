/*
 * A single shared object that calls b on the given scope with two nulls and
 * MoreServiceComposableSingletons.itemContent.
 */
package app.moreservice

import kotlin.jvm.internal.Lambda

object LazyColumnContentLambda : Lambda<Unit>(1), (d0.i0_2) -> Unit {
    override fun invoke(LazyColumn: d0.i0_2) {
        LazyColumn.b(null, null, MoreServiceComposableSingletons.itemContent)
    }
}
