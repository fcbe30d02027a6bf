package com.wy.gxyibaoapplication.repository.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaRepository
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel

class FenneNiaFactory(val repository: FenneNiaRepository) :
    ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FenneNiaViewModel(repository) as T
    }
}
