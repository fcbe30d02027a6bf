/*
 * Composes SmsVerifyScreen with a query callback that is kept across recompositions. The callback
 * is an UpdateTitleLambda over queryState. It is stored in the composer's slots and rebuilt only
 * when queryState is reported changed or nothing is stored yet. The stored callback is then passed
 * to SmsVerifyScreen.show along with the navigation controller and view model.
 */
package app.privobex.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import sms.SmsVerifyScreen
import kotlin.jvm.internal.Lambda

class MainSearchContent(
    private val navController: NavController,
    private val viewModel: GxybMainViewModel,
    private val queryState: MutableState<String>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            // remember(queryState) { UpdateTitleLambda(queryState) }
            p1.startReplaceableGroup(1157296644)
            val changed = p1.changed(queryState)
            var onQueryChange = p1.rememberedValue()
            if (changed || onQueryChange == Composer.Empty) {
                onQueryChange = UpdateTitleLambda(queryState)
                p1.updateRememberedValue(onQueryChange)
            }
            p1.endReplaceableGroup()
            SmsVerifyScreen.show(
                navController, viewModel, onQueryChange as Function1<String, Unit>,
                null, null, p1, 72, 24
            )
        }
    }
}
