/*
 * Handles a filter confirmation by storing the chosen description and value, then searching
 * hospitals with the area, the street type and the newly chosen value.
 */
package hospital.ui

import androidx.compose.runtime.MutableState
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommondHosViewModel

/**
 * 筛选确认回调：写入描述和值到 State，再以当前三个筛选条件重新搜索。
 */
class FilterSubmitAction(
    val viewModel: RecommondHosViewModel,
    val callback: i4.a_2<HospitalInfo>,
    val descripState: MutableState<String>,
    val valueState: MutableState<String>,
    val nameState: MutableState<String>,
    val extraState: MutableState<String>,
) : (String, String) -> Unit {
    override fun invoke(descrip: String, value: String) {
        descripState.value = descrip
        valueState.value = value

        val area = nameState.value
        val streetType = extraState.value
        // Read after the write above, so streetName is the value just passed in.
        val streetName = valueState.value

        viewModel.searchHospitals(area, streetName, streetType, callback)

    }
}
