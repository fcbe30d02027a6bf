/*
 * Creates an empty Compose string state for verification-code error text.
 */
package accountsetting

import androidx.compose.runtime.mutableStateOf

fun CodeErrorState()= mutableStateOf<String>("")
