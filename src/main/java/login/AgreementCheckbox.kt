/*
 * Composable that passes the agreement flag, its change callback, modifier and navigation
 * controller unchanged to PrivacyAgreement.
 */
package login

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun AgreementCheckbox(
    navController: e4.w_2,
    modifier: Modifier,
    agreed: Boolean,
    onAgreedChange: (Boolean) -> Unit
) {
    PrivacyAgreement(
        navController = navController,
        modifier = modifier,
        boolean = agreed,
        block = onAgreedChange
    )
}
