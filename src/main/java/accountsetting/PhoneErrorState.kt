/*
 * Creates an empty Compose string state for phone-number error text.
 */
package accountsetting

import androidx.compose.runtime.mutableStateOf

fun PhoneErrorState()= mutableStateOf<String>("")
