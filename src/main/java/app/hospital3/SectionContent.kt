/*
 * Composable that passes the title, menu entry, index and navigation callback unchanged to
 * StatusImageItem.
 */
package app.hospital3

import androidx.compose.runtime.Composable

/**
 * 带状态图片条目的重组入口。
 */
@Composable
fun SectionContent(
    title: String,
    item: MenuEntry,
    index: Int,
    onNavigate: () -> Unit
) {
    StatusImageItem(title, item, index, onNavigate)
}
