/*
 * Disposable effect result that destroys the map view held in the state when the effect is
 * disposed; a null holder is skipped.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.baidu.mapapi.map.MapView

private class MapViewDisposable(private val myMapViewState: MutableState<MapView?>) : DisposableEffectResult {
    override fun dispose() {
        myMapViewState.value?.onDestroy()
    }
}
