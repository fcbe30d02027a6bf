package fennenia

import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel

/**
 * Stores the loading flag in the view model's isBusy state for observers.
 */
internal fun setLoadingState(
    viewModel: FenneNiaViewModel,
    loading: Boolean
) {
    viewModel.isBusy.value = loading
}
