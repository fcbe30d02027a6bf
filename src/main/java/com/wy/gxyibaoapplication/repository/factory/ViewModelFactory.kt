package com.wy.gxyibaoapplication.repository.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory for the classic view models that take a repository: creator builds the model with the
 * repository ProviderFactory picked (a Test* repository in test mode).
 */
class ViewModelFactory(private val creator: () -> ViewModel) :
    ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return creator() as T
    }
}
