/*
 * A factory that returns a new mutable Compose state starting at false.
 */
package app.helpmanager

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal val FalseStateLambda: () -> MutableState<Boolean> = { mutableStateOf(false) }
