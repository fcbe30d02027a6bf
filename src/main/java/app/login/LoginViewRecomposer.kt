/*
 * Composable that passes value and modifier unchanged to AccountScreens.showMaskedPhone.
 */
package app.login

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LoginViewRecomposer(
    value: String,
    modifier: Modifier
) {
    AccountScreens.showMaskedPhone(value, modifier)
}
