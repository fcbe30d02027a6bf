package com.wy.gxyibaoapplication.compose_ui.page.gxyb.talriro

import be.StateFlowFactory
import talriro.TalriRoRepository
import app.viewmodel.BaseViewModel

class TalriRoViewModel(val talriRoRepository: TalriRoRepository) : BaseViewModel() {

    /**
     * Starts as an empty list whose items can be of any type.
     */
    val doctorListState = StateFlowFactory.create(mutableListOf<Any>())

    val loadingState = StateFlowFactory.create(false)
}
