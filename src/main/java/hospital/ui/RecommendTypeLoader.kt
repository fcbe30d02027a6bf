package hospital.ui

import com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommondHosViewModel

/** 拉取推荐类型列表：经仓储请求后写入 keywordState。 */
class RecommendTypeLoader(val viewModel: RecommondHosViewModel) {
    suspend fun load() {
        val repository = viewModel.repository
        // If chosenPelbeVik or its baseUrl is null, toString sends the text "null" as the address.
        val baseUrl = viewModel.chosenPelbeVik?.baseUrl.toString()
        val result = repository.request(
            HospitalTypeRequest(baseUrl),
            HospitalTypeErrorHandler,
        )
        viewModel.keywordState.value = result.data
    }
}
