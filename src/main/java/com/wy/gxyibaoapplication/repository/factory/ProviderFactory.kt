package com.wy.gxyibaoapplication.repository.factory

import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainRepository
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaRepository
import com.wy.gxyibaoapplication.utli.ConstantManager

object ProviderFactory {
    /**
     * A getter, so every read builds a new factory and a new repository.
     */
    val dzpzMainFactory: DzpzMainFactory
        get() = if (ConstantManager.isTestModel) {
            DzpzMainFactory(DzpzMainRepository())
        } else {
            DzpzMainFactory(DzpzMainRepository())
        }
    /**
     * Same as above: each read yields a fresh FenneNiaRepository.
     */
    val fenneNiaFactory: FenneNiaFactory
        get() = if (ConstantManager.isTestModel) {
            FenneNiaFactory(FenneNiaRepository())
        } else {
            FenneNiaFactory(FenneNiaRepository())
        }
}
