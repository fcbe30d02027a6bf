package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.pelbeVik

import be.StateFlowFactory
import app.pelbevik.ui.PelbeVikBaseHost
import app.viewmodel.BaseViewModel

class PelbeVikViewModel(val pelbeVikRepository: PelbeVikBaseHost) : BaseViewModel() {

    val listState = StateFlowFactory.create(listOf<PelbeVikBaseHost.ViewEntity>())

    /**
     * Each entry pairs a list item with whether it is selected; the list starts empty.
     */
    val selectedState = StateFlowFactory.create(listOf<Pair<PelbeVikBaseHost.ViewEntity, Boolean>>())

}
