/*
 * Shows the VelneNix destination by loading a URL taken from its back-stack argument. A start-time
 * state is remembered across recompositions and given to StatsPageEffect inside a DisposableEffect
 * keyed on Unit. The setup runs once on entering composition, and the disposable it returns runs
 * on leaving. The "VelneNixData" argument goes through Gson's c with VelneNixData, and its url is
 * passed to LoadUrlContent.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import kotlin.jvm.internal.Ref

class VelneNixScreen(
    private val activity: ComponentActivity,
    private val navController: NavHostController,
    private val transport: ae.d_2,
    private val model: GxybMainViewModel,
    private val colors: Ref.ObjectRef<ej.a_2>
) {
        operator fun invoke(
            scope: v.b0_2,
            entry: NavBackStackEntry,
            composer: Composer,
            changed: Int,
        ) {
            // remember { mutableStateOf(0L) }
            composer.startReplaceableGroup(-492369756)
            var remembered = composer.rememberedValue()
            if (remembered == Composer.Empty) {
                remembered = mutableStateOf(0L)
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            val startTime = remembered as MutableState<Long>
            // Because the key is Unit, recomposition does not restart the effect, so the start
            // time is set once per visit to the screen.
            DisposableEffect(Unit, StatsPageEffect(transport, colors, startTime, activity), composer)
            val data = entry.arguments?.getString("VelneNixData")?.let { content ->
                try { Gson().c(VelneNixData::class.java, content) } catch (t: Exception) { null }
            }
            // A missing argument or URL loads an empty address; the page and its bar still show.
            LoadUrlContent(data?.url ?: "", navController, activity, model, composer)
        }
}
