/*
 * Key lambda for indexed lazy items. It looks up items[index] and returns the supplied key
 * function's result for that index and item.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home

private class IndexedItemKey<K>(
    private val key: (index: Int, item: K) -> Any,
    private val items: List<K>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
