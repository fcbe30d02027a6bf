package app.pelbevik.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import com.wy.gxyibaoapplication.bean.PelbeVikBean

/**
 * Like PelbeVikItemContentLambda, but binds one non-null bean up front.
 */
class PelbeVikItemRecomposeLambda(
    private val activity: ComponentActivity,
    private val bean: PelbeVikBean,
) {

    @Composable
    operator fun invoke() {
        PelbeVikBannerItem(activity, bean)
    }
}
