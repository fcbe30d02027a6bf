/*
 * A composable lambda object whose only job when invoked is emitting LogoHeader().
 */
package app.zfb.face

import androidx.compose.runtime.Composable

class ComposeEntryPoint : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LogoHeader()
    }
}
