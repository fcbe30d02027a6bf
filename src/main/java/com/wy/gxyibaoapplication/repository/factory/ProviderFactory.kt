/*
 * Central place where screens get ViewModelProvider factories: each property getter or function
 * wraps a lambda that builds one view model with either a Test-prefixed repository or the regular
 * one, chosen by ConstantManager.isTestModel. Nothing is cached, so every read of a property or
 * call of a function returns a new ViewModelFactory. The flag is read inside the lambda, when it
 * runs, not when the factory is fetched. Three entries (login, account setting, find password)
 * also ask MyDataBase for the fingerprint DAO and give it to whichever repository is picked.
 */
package com.wy.gxyibaoapplication.repository.factory

import android.content.Context
import com.wy.gxyibaoapplication.db.MyDataBase
import com.wy.gxyibaoapplication.repository.AccountRepository
import com.wy.gxyibaoapplication.repository.AccountSettingRepository
import com.wy.gxyibaoapplication.repository.AllNewsRepository
import com.wy.gxyibaoapplication.repository.DingDianYiLiaoRepository
import com.wy.gxyibaoapplication.repository.FindPwdRepository
import com.wy.gxyibaoapplication.repository.GeZhangHuaZhuanInfoRepository
import com.wy.gxyibaoapplication.repository.HelpManagerRepository
import com.wy.gxyibaoapplication.repository.HomeRepository
import com.wy.gxyibaoapplication.repository.LoginRepository
import com.wy.gxyibaoapplication.repository.MainRepository
import com.wy.gxyibaoapplication.repository.MenManBeiAnQueryRepository
import com.wy.gxyibaoapplication.repository.NewsRepository
import com.wy.gxyibaoapplication.repository.PelbeVikRepository
import com.wy.gxyibaoapplication.repository.QRShareRepository
import com.wy.gxyibaoapplication.repository.RegisterRepository
import com.wy.gxyibaoapplication.repository.RetiredCadresReimbursementRepository
import com.wy.gxyibaoapplication.repository.SupplementtAccountInfoRepository
import com.wy.gxyibaoapplication.repository.UserCanBaoInfoRepository
import com.wy.gxyibaoapplication.repository.UserIssueRepository
import com.wy.gxyibaoapplication.repository.UserJiaoFeiInfoRepository
import com.wy.gxyibaoapplication.repository.UserYiBaoAccountRepository
import com.wy.gxyibaoapplication.repository.UserYiBaoPayInfoRepository
import com.wy.gxyibaoapplication.repository.YiDiBeiAnQueryRepository
import com.wy.gxyibaoapplication.repository.YiDiZhuanZhenRepository
import com.wy.gxyibaoapplication.repository.YiLiaoZhangHuBillQueryRepository
import com.wy.gxyibaoapplication.repository.ZfbCertifyRepository
import com.wy.gxyibaoapplication.repository.ZhangHuGongJiQueryRepository
import com.wy.gxyibaoapplication.testRepository.TestAccountRepository
import com.wy.gxyibaoapplication.testRepository.TestAccountSettingRepository
import com.wy.gxyibaoapplication.testRepository.TestAllNewsRepository
import com.wy.gxyibaoapplication.testRepository.TestDingDianYiLiaoRepository
import com.wy.gxyibaoapplication.testRepository.TestFindPwdRepository
import com.wy.gxyibaoapplication.testRepository.TestGeZhangHuaZhuanInfoRepository
import com.wy.gxyibaoapplication.testRepository.TestHelpManagerRepository
import com.wy.gxyibaoapplication.testRepository.TestHomeRepository
import com.wy.gxyibaoapplication.testRepository.TestLoginRepository
import com.wy.gxyibaoapplication.testRepository.TestMainRepository
import com.wy.gxyibaoapplication.testRepository.TestMenManBeiAnQueryRepository
import com.wy.gxyibaoapplication.testRepository.TestNewsRepository
import com.wy.gxyibaoapplication.testRepository.TestPelbeVikRepository
import com.wy.gxyibaoapplication.testRepository.TestQRShareRepository
import com.wy.gxyibaoapplication.testRepository.TestRegisterRepository
import com.wy.gxyibaoapplication.testRepository.TestRetiredCadresReimbursementRepository
import com.wy.gxyibaoapplication.testRepository.TestSupplementtAccountInfoRepository
import com.wy.gxyibaoapplication.testRepository.TestUserCanBaoInfoRepository
import com.wy.gxyibaoapplication.testRepository.TestUserIssueRepository
import com.wy.gxyibaoapplication.testRepository.TestUserJiaoFeiInfoRepository
import com.wy.gxyibaoapplication.testRepository.TestUserYiBaoAccountRepository
import com.wy.gxyibaoapplication.testRepository.TestUserYiBaoPayInfoRepository
import com.wy.gxyibaoapplication.testRepository.TestYiDiBeiAnQueryRepository
import com.wy.gxyibaoapplication.testRepository.TestYiDiZhuanZhenRepository
import com.wy.gxyibaoapplication.testRepository.TestYiLiaoZhangHuBillQueryRepository
import com.wy.gxyibaoapplication.testRepository.TestZfbCertifyRepository
import com.wy.gxyibaoapplication.testRepository.TestZhangHuGongJiQueryRepository
import com.wy.gxyibaoapplication.utli.ConstantManager
import com.wy.gxyibaoapplication.viewModel.AccountSettingViewModel
import com.wy.gxyibaoapplication.viewModel.AccountViewModel
import com.wy.gxyibaoapplication.viewModel.AllNewsViewModel
import com.wy.gxyibaoapplication.viewModel.DingDianYiLiaoViewModel
import com.wy.gxyibaoapplication.viewModel.FindPwdViewModel
import com.wy.gxyibaoapplication.viewModel.GeZhangHuaZhuanInfoViewModel
import com.wy.gxyibaoapplication.viewModel.HelpManagerViewModel
import com.wy.gxyibaoapplication.viewModel.HomeViewModel
import com.wy.gxyibaoapplication.viewModel.LoginViewModel
import com.wy.gxyibaoapplication.viewModel.MainViewModel
import com.wy.gxyibaoapplication.viewModel.MenManBeiAnQueryViewModel
import com.wy.gxyibaoapplication.viewModel.NewsViewModel
import com.wy.gxyibaoapplication.viewModel.PelbeVikViewModel
import com.wy.gxyibaoapplication.viewModel.QRShareViewModel
import com.wy.gxyibaoapplication.viewModel.RegisterViewModel
import com.wy.gxyibaoapplication.viewModel.RetiredCadresReimbursementViewModel
import com.wy.gxyibaoapplication.viewModel.SupplementtAccountInfoViewModel
import com.wy.gxyibaoapplication.viewModel.UserCanBaoInfoViewModel
import com.wy.gxyibaoapplication.viewModel.UserIssueViewModel
import com.wy.gxyibaoapplication.viewModel.UserJiaoFeiInfoViewModel
import com.wy.gxyibaoapplication.viewModel.UserYiBaoAccountViewModel
import com.wy.gxyibaoapplication.viewModel.UserYiBaoPayInfoViewModel
import com.wy.gxyibaoapplication.viewModel.YiDiBeiAnQueryViewModel
import com.wy.gxyibaoapplication.viewModel.YiDiZhuanZhenViewModel
import com.wy.gxyibaoapplication.viewModel.YiLiaoZhangHuBillQueryViewModel
import com.wy.gxyibaoapplication.viewModel.ZfbCertifyViewModel
import com.wy.gxyibaoapplication.viewModel.ZhangHuGongJiQueryViewModel

/**
 * A Kotlin object, so there is one shared instance; it has no fields, only getters and functions,
 * so it carries no state between calls.
 */
object ProviderFactory {

    /**
     * The classic view models: each read picks the repository by ConstantManager.isTestModel (the
     * built-in test account turns it on), so a model created after the test login gets test data.
     */
    val mainFactory: ViewModelFactory
        get() = ViewModelFactory { MainViewModel(if (ConstantManager.isTestModel) TestMainRepository() else MainRepository()) }

    /**
     * Example: if isTestModel is true when this lambda runs, HomeViewModel is built with a
     * TestHomeRepository; switching the flag afterwards leaves that model on test data, since the
     * repository is only passed to its constructor.
     */
    val homeFactory: ViewModelFactory
        get() = ViewModelFactory { HomeViewModel(if (ConstantManager.isTestModel) TestHomeRepository() else HomeRepository()) }

    /**
     * Reading pelbeVikFactory twice gives two separate factories, each choosing its repository on
     * its own when its lambda runs.
     */
    val pelbeVikFactory: ViewModelFactory
        get() = ViewModelFactory { PelbeVikViewModel(if (ConstantManager.isTestModel) TestPelbeVikRepository() else PelbeVikRepository()) }

    /**
     * Unlike login, the account pair takes no DAO, so both repositories are built without
     * arguments and no Context is needed.
     */
    val accountFactory: ViewModelFactory
        get() = ViewModelFactory { AccountViewModel(if (ConstantManager.isTestModel) TestAccountRepository() else AccountRepository()) }

    /**
     * The login model also keeps the accounts for fingerprint login, in the app's Room database.
     */
    fun getLoginFactory(context: Context): ViewModelFactory {
        // The DAO is fetched when getLoginFactory is called, outside the lambda; that one DAO is
        // then shared by every view model the returned factory builds, whichever branch is taken.
        val dao = MyDataBase.getInstance(context).userFingerPrintDao()
        return ViewModelFactory { LoginViewModel(if (ConstantManager.isTestModel) TestLoginRepository(dao) else LoginRepository(dao)) }
    }

    val allNewsFactory: ViewModelFactory
        get() = ViewModelFactory { AllNewsViewModel(if (ConstantManager.isTestModel) TestAllNewsRepository() else AllNewsRepository()) }

    /**
     * Both branches are passed to the same view model constructor, so a Test repository and its
     * regular counterpart must both fit that one parameter type; this holds for every pair in this
     * object.
     */
    val dingDianYiLiaoFactory: ViewModelFactory
        get() = ViewModelFactory { DingDianYiLiaoViewModel(if (ConstantManager.isTestModel) TestDingDianYiLiaoRepository() else DingDianYiLiaoRepository()) }

    val geZhangHuaZhuanInfoFactory: ViewModelFactory
        get() = ViewModelFactory { GeZhangHuaZhuanInfoViewModel(if (ConstantManager.isTestModel) TestGeZhangHuaZhuanInfoRepository() else GeZhangHuaZhuanInfoRepository()) }

    val helpManagerFactory: ViewModelFactory
        get() = ViewModelFactory { HelpManagerViewModel(if (ConstantManager.isTestModel) TestHelpManagerRepository() else HelpManagerRepository()) }

    val menManBeiAnQueryFactory: ViewModelFactory
        get() = ViewModelFactory { MenManBeiAnQueryViewModel(if (ConstantManager.isTestModel) TestMenManBeiAnQueryRepository() else MenManBeiAnQueryRepository()) }

    val newsFactory: ViewModelFactory
        get() = ViewModelFactory { NewsViewModel(if (ConstantManager.isTestModel) TestNewsRepository() else NewsRepository()) }

    /**
     * registerByZfb, by contrast, is in ZfbCertifyRepository and is reached through
     * zfbCertifyFactory.
     */
    val registerFactory: ViewModelFactory
        get() = ViewModelFactory { RegisterViewModel(if (ConstantManager.isTestModel) TestRegisterRepository() else RegisterRepository()) }

    val retiredCadresReimbursementFactory: ViewModelFactory
        get() = ViewModelFactory { RetiredCadresReimbursementViewModel(if (ConstantManager.isTestModel) TestRetiredCadresReimbursementRepository() else RetiredCadresReimbursementRepository()) }

    val supplementtAccountInfoFactory: ViewModelFactory
        get() = ViewModelFactory { SupplementtAccountInfoViewModel(if (ConstantManager.isTestModel) TestSupplementtAccountInfoRepository() else SupplementtAccountInfoRepository()) }

    val userCanBaoInfoFactory: ViewModelFactory
        get() = ViewModelFactory { UserCanBaoInfoViewModel(if (ConstantManager.isTestModel) TestUserCanBaoInfoRepository() else UserCanBaoInfoRepository()) }

    val userIssueFactory: ViewModelFactory
        get() = ViewModelFactory { UserIssueViewModel(if (ConstantManager.isTestModel) TestUserIssueRepository() else UserIssueRepository()) }

    val userJiaoFeiInfoFactory: ViewModelFactory
        get() = ViewModelFactory { UserJiaoFeiInfoViewModel(if (ConstantManager.isTestModel) TestUserJiaoFeiInfoRepository() else UserJiaoFeiInfoRepository()) }

    val userYiBaoAccountFactory: ViewModelFactory
        get() = ViewModelFactory { UserYiBaoAccountViewModel(if (ConstantManager.isTestModel) TestUserYiBaoAccountRepository() else UserYiBaoAccountRepository()) }

    val yiDiBeiAnQueryFactory: ViewModelFactory
        get() = ViewModelFactory { YiDiBeiAnQueryViewModel(if (ConstantManager.isTestModel) TestYiDiBeiAnQueryRepository() else YiDiBeiAnQueryRepository()) }

    val yiLiaoZhangHuBillQueryFactory: ViewModelFactory
        get() = ViewModelFactory { YiLiaoZhangHuBillQueryViewModel(if (ConstantManager.isTestModel) TestYiLiaoZhangHuBillQueryRepository() else YiLiaoZhangHuBillQueryRepository()) }

    /**
     * Outside test mode this gives ZfbCertifyViewModel a ZfbCertifyRepository, whose calls each
     * sign a fresh map and return a DisposableObserver the view model can dispose.
     */
    val zfbCertifyFactory: ViewModelFactory
        get() = ViewModelFactory { ZfbCertifyViewModel(if (ConstantManager.isTestModel) TestZfbCertifyRepository() else ZfbCertifyRepository()) }

    val zhangHuGongJiQueryFactory: ViewModelFactory
        get() = ViewModelFactory { ZhangHuGongJiQueryViewModel(if (ConstantManager.isTestModel) TestZhangHuGongJiQueryRepository() else ZhangHuGongJiQueryRepository()) }

    /**
     * From here on the factories are functions rather than properties; calling one behaves like
     * reading a property above: a new factory whose lambda checks isTestModel when it runs.
     */
    fun getQRShareFactory(): ViewModelFactory =
        ViewModelFactory { QRShareViewModel(if (ConstantManager.isTestModel) TestQRShareRepository() else QRShareRepository()) }

    fun getUserYiBaoPayInfoFactory(): ViewModelFactory =
        ViewModelFactory { UserYiBaoPayInfoViewModel(if (ConstantManager.isTestModel) TestUserYiBaoPayInfoRepository() else UserYiBaoPayInfoRepository()) }

    fun getYiDiZhuanZhenFactory(): ViewModelFactory =
        ViewModelFactory { YiDiZhuanZhenViewModel(if (ConstantManager.isTestModel) TestYiDiZhuanZhenRepository() else YiDiZhuanZhenRepository()) }

    /**
     * As in getLoginFactory, the DAO is taken from MyDataBase with the given Context at call time,
     * so the database instance is requested before any view model exists.
     */
    fun getAccountSettingFactory(context: Context): ViewModelFactory {
        val dao = MyDataBase.getInstance(context).userFingerPrintDao()
        return ViewModelFactory { AccountSettingViewModel(if (ConstantManager.isTestModel) TestAccountSettingRepository(dao) else AccountSettingRepository(dao)) }
    }

    /**
     * The Context is used only for this lookup; the returned factory's lambda captures the DAO,
     * not the Context.
     */
    fun getFindPwdFactory(context: Context): ViewModelFactory {
        val dao = MyDataBase.getInstance(context).userFingerPrintDao()
        return ViewModelFactory { FindPwdViewModel(if (ConstantManager.isTestModel) TestFindPwdRepository(dao) else FindPwdRepository(dao)) }
    }
}
