/*
 * Writes the given flag straight into the view model's loadingState, without suspending.
 */
package app.hz.coroutines

import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

class SetLoadingStateAction(private val viewModel: HZActivityViewModel, private val loading :Boolean){
    operator fun invoke(){
        viewModel.loadingState.value = loading
    }
}
