package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

/**
 * Unlike the city and level actions, this forwards every click unfiltered.
 */
internal class SearchClickAction(
    private val searchClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        searchClick()
    }

}
