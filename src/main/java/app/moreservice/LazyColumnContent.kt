/*
 * Lazy list content that adds one item, with no key or content type, drawn by
 * MenuComposables.healthServiceHeader.
 */
package app.moreservice

import androidx.compose.foundation.lazy.LazyListScope

object LazyColumnContent : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item(null, null, MenuComposables.healthServiceHeader)
    }


}
