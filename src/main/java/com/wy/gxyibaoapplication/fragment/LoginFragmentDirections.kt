/*
 * Supplies NavDirections for two actions declared on the login fragment; each is an
 * ActionOnlyNavDirections that carries only its R.id action id and no arguments.
 */
package com.wy.gxyibaoapplication.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.wy.gxyibaoapplication.R

class LoginFragmentDirections private constructor() {
    companion object {
        fun actionLoginFragmentToRegisterFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFragment_to_registerFragment)

        fun actionLoginFragmentToFindPswFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFragment_to_findPswFragment)
    }
}
