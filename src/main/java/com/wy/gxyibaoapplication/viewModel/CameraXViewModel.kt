package com.wy.gxyibaoapplication.viewModel

import com.beltadex.lib_common.viewModel.BaseViewModel

/**
 * Adds no state or behaviour to BaseViewModel; its class body is empty.
 */
class CameraXViewModel : BaseViewModel()
