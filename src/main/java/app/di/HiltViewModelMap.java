/*
 * Gives each ViewModel class a provider that builds it on demand, keyed by the class's fully
 * qualified name. The constructor runs initialize(), which fills twenty-seven provider fields with
 * SwitchingProvider objects, each holding a fixed id. a() puts those fields into the map held by a
 * new pk.b_2 and returns a read-only view of it. Calling get() on any of them runs the switch in
 * SwitchingProvider, which constructs a new ViewModel and a new dependency object every time.
 * ViewModelComponentImpl.b() lists the same twenty-seven names in the same order.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainViewModel;
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel;
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel;
import com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization.AuthorizationViewModel;
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel;
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.priviVel.PriviVelViewModel;
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.HomeViewModel;
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.mine.MineViewModel;
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel;
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.pelbeVik.PelbeVikViewModel;
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword.FindPswViewModel;
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.talriro.TalriRoViewModel;
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.helpManager.HelpManagerViewModel;
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel;
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.UnlockViewModel;
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter.NoticeCenterViewModel;
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare.QrShareViewModel;
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.register.RegisterViewModel;
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.selfPay.SelfPayViewModel;
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx.SzyxViewModel;
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userHelp.UserHelpViewModel;
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue.UserIssueViewModel;
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.velneNix.VelneNixViewModel;
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommondHosViewModel;
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommondPhaViewModel;
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel;

import java.util.Collections;
import java.util.Map;

import login.LoginRepository;

import app.melrofen.SzyxRepository;

import ui.userhelp.UserHelpRepository;

import dzpz.DzpzRemoteSource;

import app.privobex.ui2.RequestRunner;

import app.fennenia.FenneNiaRepository;

import app.home.compose.HomeRemoteApi;

/**
 * a() below implements an interface method inherited through FragmentComponentBase. The provider
 * fields are also public, so a caller can reach a single provider without building the whole map.
 */
public final class HiltViewModelMap extends FragmentComponentBase {
    /**
     * Fields are public and not final, and a() reads them at call time, so the map holds whatever
     * each field refers to when a() runs.
     */
    public kl.a_2<AccountSettingViewModel> accountSettingViewModelProvider;
    public kl.a_2<AuthorizationViewModel> authorizationViewModelProvider;
    public kl.a_2<PriviVelViewModel> priviVelViewModelProvider;
    public kl.a_2<DzpzMainViewModel> dzpzMainViewModelProvider;
    public kl.a_2<FindPswViewModel> findPswViewModelProvider;
    public kl.a_2<TalriRoViewModel> talriRoViewModelProvider;
    public kl.a_2<GxybMainViewModel> gxybMainViewModelProvider;
    public kl.a_2<HZActivityViewModel> hZActivityViewModelProvider;
    public kl.a_2<HelpManagerViewModel> helpManagerViewModelProvider;
    /**
     * Serves the HomeViewModel imported from the gxyb bottomView.home package. The javadoc below
     * covers its dralatro counterpart.
     */
    public kl.a_2<HomeViewModel> homeViewModelProvider;
    /**
     * Two classes share the simple name HomeViewModel; this field serves the one under the dralatro
     * package.
     */
    public kl.a_2<com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel> homeViewModel2Provider;
    public kl.a_2<LoginViewModel> loginViewModelProvider;
    public kl.a_2<MineViewModel> mineViewModelProvider;
    public kl.a_2<MoreServiceViewModel> moreServiceViewModelProvider;
    public kl.a_2<NoticeCenterViewModel> noticeCenterViewModelProvider;
    public kl.a_2<QrShareViewModel> qrShareViewModelProvider;
    public kl.a_2<RecommondHosViewModel> recommondHosViewModelProvider;
    public kl.a_2<RecommondPhaViewModel> recommondPhaViewModelProvider;
    public kl.a_2<RegisterViewModel> registerViewModelProvider;
    public kl.a_2<SelfPayViewModel> selfPayViewModelProvider;
    public kl.a_2<SzyxViewModel> szyxViewModelProvider;
    public kl.a_2<UnlockViewModel> unlockViewModelProvider;
    public kl.a_2<UserHelpViewModel> userHelpViewModelProvider;
    public kl.a_2<UserIssueViewModel> userIssueViewModelProvider;
    public kl.a_2<VelneNixViewModel> velneNixViewModelProvider;
    public kl.a_2<FenneNiaViewModel> fenneNiaViewModelProvider;
    public kl.a_2<PelbeVikViewModel> pelbeVikViewModelProvider;

    /**
     * initialize() is the constructor's only step, so every provider field is non-null once
     * construction returns and a() never stores a null value.
     */
    public HiltViewModelMap(
            SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent) {
        initialize();
    }

    /**
     * Called only from the constructor. Each call creates twenty-seven new SwitchingProvider
     * objects and overwrites every field.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize() {
        // Each id must equal the matching case in SwitchingProvider.get(). The ids run from 0 to
        // 26 in field order. If two ids are swapped, a field's get() returns the other class, and
        // the unchecked cast fails only later, where the caller uses the result. For example, id 9
        // builds the gxyb HomeViewModel and id 10 builds the dralatro one.
        accountSettingViewModelProvider =
                new HiltViewModelMap.SwitchingProvider<>(0);
        authorizationViewModelProvider =
                new HiltViewModelMap.SwitchingProvider<>(1);
        priviVelViewModelProvider =
                new HiltViewModelMap.SwitchingProvider<>(2);
        dzpzMainViewModelProvider =
                new HiltViewModelMap.SwitchingProvider<>(3);
        findPswViewModelProvider =
                new HiltViewModelMap.SwitchingProvider<>(4);
        talriRoViewModelProvider =
                new HiltViewModelMap.SwitchingProvider<>(5);
        gxybMainViewModelProvider =
                new HiltViewModelMap.SwitchingProvider<>(6);
        hZActivityViewModelProvider =
                new HiltViewModelMap.SwitchingProvider<>(7);
        helpManagerViewModelProvider =
                new HiltViewModelMap.SwitchingProvider<>(8);
        homeViewModelProvider =
                new HiltViewModelMap.SwitchingProvider<>(9);
        homeViewModel2Provider =
                new HiltViewModelMap.SwitchingProvider<>(10);
        loginViewModelProvider =
                new HiltViewModelMap.SwitchingProvider<>(11);
        mineViewModelProvider =
                new HiltViewModelMap.SwitchingProvider<>(12);
        moreServiceViewModelProvider =
                new HiltViewModelMap.SwitchingProvider<>(13);
        noticeCenterViewModelProvider =
                new HiltViewModelMap.SwitchingProvider<>(14);
        qrShareViewModelProvider =
                new HiltViewModelMap.SwitchingProvider<>(15);
        recommondHosViewModelProvider =
                new HiltViewModelMap.SwitchingProvider<>(16);
        recommondPhaViewModelProvider =
                new HiltViewModelMap.SwitchingProvider<>(17);
        registerViewModelProvider =
                new HiltViewModelMap.SwitchingProvider<>(18);
        selfPayViewModelProvider =
                new HiltViewModelMap.SwitchingProvider<>(19);
        szyxViewModelProvider =
                new HiltViewModelMap.SwitchingProvider<>(20);
        unlockViewModelProvider =
                new HiltViewModelMap.SwitchingProvider<>(21);
        userHelpViewModelProvider =
                new HiltViewModelMap.SwitchingProvider<>(22);
        userIssueViewModelProvider =
                new HiltViewModelMap.SwitchingProvider<>(23);
        velneNixViewModelProvider =
                new HiltViewModelMap.SwitchingProvider<>(24);
        fenneNiaViewModelProvider =
                new HiltViewModelMap.SwitchingProvider<>(25);
        // To add a ViewModel with no renumbering, place it after this one with id 27 and a
        // matching case 27. Inserting it earlier shifts every later id and every later case.
        pelbeVikViewModelProvider =
                new HiltViewModelMap.SwitchingProvider<>(26);
    }

    /**
     * Keys are string literals, not Class.getName() results. Moving or renaming a ViewModel class
     * therefore leaves its old key here until this method is edited, and a lookup by the new name
     * finds no provider.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<String, kl.a_2<ViewModel>> a() {
        // Only the map in the builder's a field is used. Going through a raw Map lets providers
        // with different type arguments be stored under the kl.a_2<ViewModel> value type without
        // casts.
        pk.b_2 builder = new pk.b_2<>();
        Map providers = builder.a;
        // All twenty-seven puts run on every call of a(), so each call fills a fresh map. The
        // values are the same provider field objects each time.
        providers.put("com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel",
                accountSettingViewModelProvider);
        providers.put("com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization.AuthorizationViewModel",
                authorizationViewModelProvider);
        providers.put("com.wy.gxyibaoapplication.compose_ui.page.gxyb.priviVel.PriviVelViewModel",
                priviVelViewModelProvider);
        providers.put("com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainViewModel",
                dzpzMainViewModelProvider);
        providers.put("com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword.FindPswViewModel",
                findPswViewModelProvider);
        providers.put("com.wy.gxyibaoapplication.compose_ui.page.gxyb.talriro.TalriRoViewModel",
                talriRoViewModelProvider);
        providers.put("com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel",
                gxybMainViewModelProvider);
        providers.put("com.wy.gxyibaoapplication.viewModel.HZActivityViewModel",
                hZActivityViewModelProvider);
        providers.put("com.wy.gxyibaoapplication.compose_ui.page.gxyb.helpManager.HelpManagerViewModel",
                helpManagerViewModelProvider);
        // These two keys differ only in package. Because they are distinct strings, both entries
        // stay. If two put calls used the same key, the later provider would silently replace the
        // earlier one.
        providers.put("com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.HomeViewModel",
                homeViewModelProvider);
        providers.put("com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel",
                homeViewModel2Provider);
        providers.put("com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel",
                loginViewModelProvider);
        providers.put("com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.mine.MineViewModel",
                mineViewModelProvider);
        providers.put("com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel",
                moreServiceViewModelProvider);
        providers.put("com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter.NoticeCenterViewModel",
                noticeCenterViewModelProvider);
        providers.put("com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare.QrShareViewModel",
                qrShareViewModelProvider);
        providers.put("com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommondHosViewModel",
                recommondHosViewModelProvider);
        providers.put("com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommondPhaViewModel",
                recommondPhaViewModelProvider);
        providers.put("com.wy.gxyibaoapplication.compose_ui.page.gxyb.register.RegisterViewModel",
                registerViewModelProvider);
        providers.put("com.wy.gxyibaoapplication.compose_ui.page.gxyb.selfPay.SelfPayViewModel",
                selfPayViewModelProvider);
        providers.put("com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx.SzyxViewModel",
                szyxViewModelProvider);
        providers.put("com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.UnlockViewModel",
                unlockViewModelProvider);
        providers.put("com.wy.gxyibaoapplication.compose_ui.page.gxyb.userHelp.UserHelpViewModel",
                userHelpViewModelProvider);
        providers.put("com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue.UserIssueViewModel",
                userIssueViewModelProvider);
        providers.put("com.wy.gxyibaoapplication.compose_ui.page.gxyb.velneNix.VelneNixViewModel",
                velneNixViewModelProvider);
        providers.put("com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel",
                fenneNiaViewModelProvider);
        providers.put("com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.pelbeVik.PelbeVikViewModel",
                pelbeVikViewModelProvider);
        // After twenty-seven puts, the non-empty branch is the one taken. unmodifiableMap wraps
        // the builder's map without copying it, so put or remove on the returned map throws
        // UnsupportedOperationException.
        return providers.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(providers);
    }

    // 按编号创建对应的 ViewModel
    public static final class SwitchingProvider<T> implements kl.a_2<T> {
        /**
         * Picks the case that get() runs. Because it is final, a provider builds the same
         * ViewModel class for its whole life.
         */
        public final int id;

        /**
         * Any int is accepted here. A value with no matching case is only noticed when get() runs
         * and falls through to default.
         */
        public SwitchingProvider(int id) {
            this.id = id;
        }

        /**
         * Nothing is kept between calls. Each get() constructs the ViewModel and its dependency
         * again, so two calls on one provider return two unrelated objects.
         */
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // Each case builds its ViewModel's dependency inline with a no-argument constructor. A
            // dependency that gains constructor parameters needs its case edited here too.
            switch (id) {
                case 0: return (T) new AccountSettingViewModel(new accountsetting.AccountDataSource());
                case 1: return (T) new AuthorizationViewModel(new dzpz.screen.AuthorizationRepository());
                case 2: return (T) new PriviVelViewModel(new app.privobex.main.PriviVelRepository());
                // DzpzRemoteSource, RequestRunner, LoginRepository, SzyxRepository,
                // UserHelpRepository, FenneNiaRepository and HomeRemoteApi are imported at the
                // top. Every other dependency is named with its package inline.
                case 3: return (T) new DzpzMainViewModel(new DzpzRemoteSource());
                case 4: return (T) new FindPswViewModel(new findpassword.FindPswRepository());
                case 5: return (T) new TalriRoViewModel(new talriro.TalriRoRepository());
                case 6: return (T) new GxybMainViewModel(new RequestRunner());
                case 7: return (T) new HZActivityViewModel(new dralatro.HzActivityRepository());
                case 8: return (T) new HelpManagerViewModel(new app.helpmanager.HelpManagerRepository());
                case 9: return (T) new HomeViewModel(new app.privobex.ui.HomeBase());
                // Written fully qualified because the imported simple name HomeViewModel refers to
                // the gxyb class built in case 9.
                case 10: return (T) new com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel(new HomeRemoteApi());
                case 11: return (T) new LoginViewModel(new LoginRepository());
                case 12: return (T) new MineViewModel(new app.home.MineRepository());
                case 13: return (T) new MoreServiceViewModel(new app.moreservice.MoreServiceHost());
                case 14: return (T) new NoticeCenterViewModel(new notice.NoticeCenterRepository());
                // The only case whose ViewModel takes no constructor argument.
                case 15: return (T) new QrShareViewModel();
                case 16: return (T) new RecommondHosViewModel(new hospital.ui.RecommondHosRepository());
                case 17: return (T) new RecommondPhaViewModel(new hospital.ui.RecommondPhaRepository());
                case 18: return (T) new RegisterViewModel(new app.register.PlaceholderStub());
                case 19: return (T) new SelfPayViewModel(new app.payment.PayResultHost());
                case 20: return (T) new SzyxViewModel(new SzyxRepository());
                // Cases 11 and 21 both build a LoginRepository, and each get() makes its own. The
                // login and unlock ViewModels therefore never receive one shared instance from
                // this class.
                case 21: return (T) new UnlockViewModel(new LoginRepository());
                case 22: return (T) new UserHelpViewModel(new UserHelpRepository());
                case 23: return (T) new UserIssueViewModel(new app.feedback.UserIssueBase());
                case 24: return (T) new VelneNixViewModel(new velnenix.VelneNixRepository());
                case 25: return (T) new FenneNiaViewModel(new FenneNiaRepository());
                case 26: return (T) new PelbeVikViewModel(new app.pelbevik.ui.PelbeVikBaseHost());
                // Reached for any id without a case. AssertionError is an Error, not an Exception,
                // so a catch (Exception e) around get() does not stop it. Its message is the
                // offending id.
                default: throw new AssertionError(id);
            }
        }
    }
}
