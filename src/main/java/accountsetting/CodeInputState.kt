/*
 * Creates an empty Compose string state for the typed verification code.
 */
package accountsetting

import androidx.compose.runtime.mutableStateOf

fun CodeInputState()= mutableStateOf<String>("")
