/*
 * Declares an empty view model for the main fragment whose behaviour all comes from BaseViewModel.
 */
package com.wy.gxyibaoapplication.viewModel

import com.beltadex.lib_common.viewModel.BaseViewModel

class MainFragmentViewModel : BaseViewModel()
