package com.wy.gxyibaoapplication.repository.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainRepository
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainViewModel

class DzpzMainFactory(val repository: DzpzMainRepository) :
    ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DzpzMainViewModel(repository) as T
    }
}
