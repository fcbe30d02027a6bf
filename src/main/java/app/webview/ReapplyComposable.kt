/*
 * Composable wrapper that passes the section string straight to sectionHeader.
 */
package app.webview

import androidx.compose.runtime.Composable

/**
 * 重组时重新调用 sectionHeader
 */
@Composable
fun SectionHeaderInternal(section: String) {
    sectionHeader(section)
}
