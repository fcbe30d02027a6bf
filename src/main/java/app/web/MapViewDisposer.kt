/*
 * On disposal, destroys the map view held in the state; a null state makes dispose do nothing.
 */
package app.web

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.baidu.mapapi.map.MapView

class MapViewDisposer(
    private val mapViewState: MutableState<MapView?>
) : DisposableEffectResult {

    override fun dispose() {
        //组件被销毁时调用，执行 onDestroy 方法
        mapViewState.value?.onDestroy()
    }
}
