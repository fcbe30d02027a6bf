/*
 * Creates an empty Compose string state for the typed phone number.
 */
package accountsetting

import androidx.compose.runtime.mutableStateOf

fun PhoneInputState()= mutableStateOf<String>("")
