/*
 * Negates a page offset, so 3 gives -3 and -3 gives 3.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home

internal val NewsPageNegation:(Int)->Int={0 - it}
