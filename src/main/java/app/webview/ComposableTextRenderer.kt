/*
 * Composable that hands the given string to LoadHtmlContent as its HTML source.
 */
package app.webview

import androidx.compose.runtime.Composable

internal object ComposableTextRenderer{
    @Composable
    operator fun invoke(text: String) {

        LoadHtmlContent(
            htmlStr = text
        )

    }
}
