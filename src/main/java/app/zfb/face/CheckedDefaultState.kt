package app.zfb.face

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * This is the init for rememberSaveable, so the box starts unticked.
 */
internal object CheckedDefaultState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
