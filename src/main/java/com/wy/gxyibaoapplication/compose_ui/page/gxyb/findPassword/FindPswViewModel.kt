package com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword

import be.StateFlowFactory
import findpassword.FindPswRepository
import app.viewmodel.BaseViewModel

class FindPswViewModel(val findPswRepository: FindPswRepository) : BaseViewModel() {

    val stepState = StateFlowFactory.create<FindPswState>(FindPswState.InitialState)
    val phoneState = StateFlowFactory.create("")
    val loadingState = StateFlowFactory.create(false)

    /**
     * The steps of the find-password flow. stepState starts at InitialState, and phoneState starts
     * as an empty string.
     */
    sealed class FindPswState {
        object InitialState : FindPswState()
        object ResultState : FindPswState()
        object ErrorState : FindPswState()
    }

}
