/*
 * Composable lambda that shows its fixed text through MaskedPhoneLine.
 */
package app.findpassword

import androidx.compose.runtime.Composable

class TextContent(private val text: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MaskedPhoneLine(text)
    }
}
