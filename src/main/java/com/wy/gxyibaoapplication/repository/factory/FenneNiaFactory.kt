/*
 * Supplies FenneNiaViewModel instances to ViewModelProvider, each built on the repository the
 * factory was constructed with.
 */
package com.wy.gxyibaoapplication.repository.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaRepository
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel
import com.wy.gxyibaoapplication.utli.ConstantManager

class FenneNiaFactory(val repository: FenneNiaRepository) :
    ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked: whatever modelClass is requested, a FenneNiaViewModel comes back,
        // so this factory must only be asked for that class.
        return FenneNiaViewModel(repository) as T
    }
}

/**
 * The Compose face-verification factory, beside its class like dzpzMainFactory: each read
 * yields a fresh FenneNiaRepository.
 */
val ProviderFactory.fenneNiaFactory: FenneNiaFactory
    get() = if (ConstantManager.isTestModel) {
        FenneNiaFactory(FenneNiaRepository())
    } else {
        FenneNiaFactory(FenneNiaRepository())
    }
