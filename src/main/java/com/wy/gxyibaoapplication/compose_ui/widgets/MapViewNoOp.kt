/*
 * Singleton map view callback that ignores the view it receives.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import com.baidu.mapapi.map.MapView

private object MapViewNoOp : (MapView) -> Unit {
    override fun invoke(mapView: MapView) = Unit
}
