/*
 * Makes a Modifier clickable for one RecommendHospital. When ClickGate.VerifyModelKey() returns
 * false, a tap passes navigator and a PostBaiduMapAction built from that hospital to launchPage.
 */
package app.hospital3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.runtime.remember
import app.web.launchPage
import app.util2.ClickGate
import permission.lifecycle.ActivityResultHost

class HospitalItemModifier(
    private val navigator: ActivityResultHost,
    private val hospital: RecommendHospital
) {
    operator fun invoke(modifier: Modifier): Modifier {
        return modifier.composed {
            // composed gives each modified element its own MutableInteractionSource, which is
            // remembered across recompositions; the tap shows no indication.
            val interactionSource = remember { MutableInteractionSource() }
            clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                if (!ClickGate.VerifyModelKey()) {
                    launchPage(
                        navigator = navigator,
                        route = PostBaiduMapAction(hospital)
                    )
                }
            }
        }
    }
}
