package app.pelbevik.ui

import androidx.compose.runtime.Composable
import com.wy.gxyibaoapplication.bean.PelbeVikBean

/**
 * Holds a possibly null bean and renders it through PelbeVikBeanItem.
 */
class PelbeVikItemContentWrapper(
    private val bean: PelbeVikBean?,
) {

    @Composable
    operator fun invoke() {
        PelbeVikBeanItem(bean = bean)
    }
}
