package com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization

import app.viewmodel.BaseViewModel
import dzpz.screen.Screen

/**
 * This class adds no members to BaseViewModel, and screen is not stored as a property.
 */
class AuthorizationViewModel(screen: Screen) : BaseViewModel()
