/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.mine

import com.beltadex.lib_common.viewModel.BaseViewModel

/**
 * The dependency parameter is not stored as a property.
 */
class MineViewModel(
    dependency: MineRepository
) : BaseViewModel()
