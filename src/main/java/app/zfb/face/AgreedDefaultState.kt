package app.zfb.face

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * This is the init for rememberSaveable, so the trigger starts at false.
 */
internal object AgreedDefaultState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
