package com.wy.gxyibaoapplication.repository.factory

import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainRepository
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaRepository
import com.wy.gxyibaoapplication.repository.AccountRepository
import com.wy.gxyibaoapplication.repository.HomeRepository
import com.wy.gxyibaoapplication.repository.MainRepository
import com.wy.gxyibaoapplication.repository.PelbeVikRepository
import com.wy.gxyibaoapplication.testRepository.TestAccountRepository
import com.wy.gxyibaoapplication.testRepository.TestHomeRepository
import com.wy.gxyibaoapplication.testRepository.TestMainRepository
import com.wy.gxyibaoapplication.testRepository.TestPelbeVikRepository
import com.wy.gxyibaoapplication.utli.ConstantManager
import com.wy.gxyibaoapplication.viewModel.AccountViewModel
import com.wy.gxyibaoapplication.viewModel.HomeViewModel
import com.wy.gxyibaoapplication.viewModel.MainViewModel
import com.wy.gxyibaoapplication.viewModel.PelbeVikViewModel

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

    /**
     * The classic view models: each read picks the repository by ConstantManager.isTestModel (the
     * built-in test account turns it on), so a model created after the test login gets test data.
     */
    val mainFactory: ViewModelFactory
        get() = ViewModelFactory { MainViewModel(if (ConstantManager.isTestModel) TestMainRepository() else MainRepository()) }

    val homeFactory: ViewModelFactory
        get() = ViewModelFactory { HomeViewModel(if (ConstantManager.isTestModel) TestHomeRepository() else HomeRepository()) }

    val pelbeVikFactory: ViewModelFactory
        get() = ViewModelFactory { PelbeVikViewModel(if (ConstantManager.isTestModel) TestPelbeVikRepository() else PelbeVikRepository()) }

    val accountFactory: ViewModelFactory
        get() = ViewModelFactory { AccountViewModel(if (ConstantManager.isTestModel) TestAccountRepository() else AccountRepository()) }
}
