/*
 * Writes the given position into the view model's progressState, replacing its previous value.
 */
package app.hz.coroutines

import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

suspend fun HZActivityViewModel.emitHomeScrollInit(position:Int) {
    progressState.value = position
}
