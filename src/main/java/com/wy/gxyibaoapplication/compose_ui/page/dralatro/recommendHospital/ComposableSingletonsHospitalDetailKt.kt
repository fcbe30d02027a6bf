package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import androidx.compose.runtime.Composable

/**
 * Shared composable lambda for the hospital detail page: shows a default menu item.
 */
object ComposableSingletonsHospitalDetailKt {
  /**
   * The menu argument is ignored; this always calls recommondMenuItem with null, null and 0. The
   * grid passes null for the cells that pad a short last row, so the parameter is nullable.
   */
  internal val blankAppMenuItem: @Composable (RecommendHospitalAppMenu?) -> Unit = {
  recommondMenuItem(null, null, 0)
  }
        
}
