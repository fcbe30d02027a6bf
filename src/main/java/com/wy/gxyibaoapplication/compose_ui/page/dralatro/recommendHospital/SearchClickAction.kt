package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

/**
 * This forwards the click to the supplied callback, adding no state or checks.
 * Unlike the city and level actions, this forwards every click unfiltered.
 */
class SearchClickAction(private val searchClick: () -> Unit) : () -> Unit {
    override fun invoke(){
        searchClick()
    }
}
