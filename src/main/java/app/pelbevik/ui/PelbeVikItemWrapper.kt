/*
 * Composable callable that renders PelbeVikHeader for the bean stored at construction.
 */
package app.pelbevik.ui

import androidx.compose.runtime.Composable
import com.wy.gxyibaoapplication.bean.PelbeVikBean

class PelbeVikItemWrapper(private val bean: PelbeVikBean) {
    @Composable
    operator fun invoke() {
        PelbeVikHeader(bean)
    }
}
