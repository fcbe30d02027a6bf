/*
 * Acts as the result of a disposable effect, and its dispose runs no cleanup.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx

import androidx.compose.runtime.DisposableEffectResult

//离开szyx 界面
class SzyxHospitalPageOnDispose constructor() : DisposableEffectResult {
    override fun dispose() {
    }
}
