/*
 * Content-type lambda for indexed lazy items. It reads items[index] but returns null for every
 * index.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home

private class IndexedItemContentType(
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
