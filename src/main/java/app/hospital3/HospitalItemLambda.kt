/*
 * Draws one lazy-list item: a small grey caption centred between two thin light dividers, with
 * fixed padding at both ends.
 */
package app.hospital3

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import c0.c_2
import kotlin.jvm.internal.Lambda

class HospitalItemLambda : Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, composer: Composer, intValue: Int) {
        // The body is skipped only when the masked flag bits equal 16 and the composer allows
        // skipping. For example, intValue 16 gives 16 and 0x51 = 16, so the group ends without
        // composing; intValue 0 gives 0, so the row is always drawn.
        if ((intValue and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Caption framed by a divider on each side
            Row(
                horizontalArrangement = c_2.a,
                verticalAlignment = y0.a_2.a_3.i
            ) {
                // 7 dp at the outer edges and 2 dp beside the text keep the lines off the screen
                // edge and away from the caption.
                Spacer(modifier = Modifier.padding(horizontal = 7.dp))
                // Both dividers carry weight 1, so they split the width left after the spacers and
                // text equally, which keeps the caption centred.
                Divider(modifier = Modifier.weight(1.0f), color = Color(0xFFEEEEEE))
                Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                Text(
                    text = "本地医院持续接入中",
                    color = Color(0xFFD2D2D2),
                    fontSize = 10.sp
                )
                Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                Divider(modifier = Modifier.weight(1.0f), color = Color(0xFFEEEEEE))
                Spacer(modifier = Modifier.padding(horizontal = 7.dp))
            }
        }
    }

    companion object {
        val INSTANCE = HospitalItemLambda()
    }
}
