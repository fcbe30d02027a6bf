/*
 * Composable callable that renders PelbeVikBeanCard for the bean passed on each call, using the
 * activity given at construction.
 */
package app.pelbevik.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import com.wy.gxyibaoapplication.bean.PelbeVikBean

class PelbeVikItemClickLambda(private val activity: ComponentActivity){
    @Composable
    operator fun invoke(bean: PelbeVikBean) {
        PelbeVikBeanCard(activity, bean)
    }
}
