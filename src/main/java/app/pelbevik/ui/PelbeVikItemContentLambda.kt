package app.pelbevik.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import com.wy.gxyibaoapplication.bean.PelbeVikBean

/**
 * Holds the activity so each item renders as PelbeVikBannerItem.
 */
class PelbeVikItemContentLambda(
    private val activity: ComponentActivity,
) {

    @Composable
    operator fun invoke(data: PelbeVikBean) {
        PelbeVikBannerItem(activity, data)
    }
}
