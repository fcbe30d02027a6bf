/*
 * Requests the hospital level list through the view model's queryParams, with a token fetched from
 * pelbeVik's baseUrl, and stores the returned data in selectedLevel.
 */
package app.hospital3

import com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommondHosViewModel

class LoadRecommendHospitalTypeCoroutine(private val viewModel3: RecommondHosViewModel) {
    suspend operator fun invoke() {
        val queryHosLevel = viewModel3.queryParams.request(TokenFetchCoroutine(viewModel3.pelbeVik?.baseUrl.toString()),
            IgnoreResponse)

        viewModel3.selectedLevel.value = queryHosLevel.data
    }
}
