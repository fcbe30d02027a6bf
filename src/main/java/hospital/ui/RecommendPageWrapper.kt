/*
 * Forwards the view model and nav unchanged to RecommendPage.
 */
package hospital.ui

import androidx.compose.runtime.Composable

@Composable
fun RecommendPageWrapper(viewModel: HospitalInfo, nav: e4.w_2) {
    RecommendPage(viewModel, nav)
}
