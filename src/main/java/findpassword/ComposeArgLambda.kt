/*
 * Lets Compose rerun showMaskedPhone with the stored text, setting the lowest bit of the changed
 * flags.
 */
package findpassword

import androidx.compose.runtime.Composer

class ComposeArgLambda(
    private val text: String,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) {
        showMaskedPhone(text, composer, changed or 1)
    }
}
