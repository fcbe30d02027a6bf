/*
 * Click handler that clears the search text by passing an empty string to onSearchChange.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

internal class ClearSearchAction(
    private val onSearchChange: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onSearchChange.invoke("")
    }

}
