/*
 * Composable callable that stores the activity and a possibly null bean at construction and
 * renders PelbeVikBeanCard with them.
 */
package app.pelbevik.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import com.wy.gxyibaoapplication.bean.PelbeVikBean

class PelbeVikItemClickWrapper(private val activity: ComponentActivity, private val bean: PelbeVikBean?) {
    @Composable
    operator fun invoke() {
        PelbeVikBeanCard(activity, bean)
    }
}
