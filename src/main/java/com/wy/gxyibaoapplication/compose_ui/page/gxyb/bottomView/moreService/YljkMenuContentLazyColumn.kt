/*
 * Adds exactly one item with empty content to the given LazyListScope, so invoking it yields a
 * single blank list entry.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.foundation.lazy.LazyListScope

object YljkMenuContentLazyColumn : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
        }
    }
}
