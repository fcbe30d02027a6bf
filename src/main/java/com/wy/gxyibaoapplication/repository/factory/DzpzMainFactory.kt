package com.wy.gxyibaoapplication.repository.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainRepository
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainViewModel
import com.wy.gxyibaoapplication.utli.ConstantManager

class DzpzMainFactory(val repository: DzpzMainRepository) :
    ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DzpzMainViewModel(repository) as T
    }
}

/**
 * The Compose e-voucher factory, beside its class so ProviderFactory does not wait for the
 * Compose model. A getter, so every read builds a new factory and a new repository.
 */
val ProviderFactory.dzpzMainFactory: DzpzMainFactory
    get() = if (ConstantManager.isTestModel) {
        DzpzMainFactory(DzpzMainRepository())
    } else {
        DzpzMainFactory(DzpzMainRepository())
    }
