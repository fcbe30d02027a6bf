package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.mine

import app.home.MineDependency
import app.viewmodel.BaseViewModel

/**
 * This class adds no members; dependency is only a constructor parameter.
 */
class MineViewModel(
    dependency: MineDependency
) : BaseViewModel()
