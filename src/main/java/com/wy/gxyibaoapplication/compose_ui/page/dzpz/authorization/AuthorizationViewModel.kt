package com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization

import com.beltadex.lib_common.viewModel.BaseViewModel
import javax.inject.Inject

/**
 * This class adds no members to BaseViewModel, and repository is not stored as a property.
 */
class AuthorizationViewModel @Inject constructor(repository: AuthorizationRepository) : BaseViewModel()
