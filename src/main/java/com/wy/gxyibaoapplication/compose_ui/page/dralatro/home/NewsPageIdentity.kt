/*
 * Returns the page offset unchanged; for example, 3 gives 3.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home

internal val NewsPageIdentity: (Int) -> Int = { it }
