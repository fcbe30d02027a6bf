/*
 * Composable that emits one HospitalFunMenuButton for each menu entry, in list order; an empty
 * list emits nothing.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import androidx.compose.runtime.Composable

import com.wy.gxyibaoapplication.compose_ui.widgets.HospitalFunMenuButton

internal class HospitalMenuButtons(private val menus: ArrayList<RecommendHospitalMenu>) {
    @Composable
    operator fun invoke() {
        // The buttons are placed by the layout that calls this composable.
        for (menu in menus) {
            HospitalFunMenuButton(menu)
        }
    }

}
