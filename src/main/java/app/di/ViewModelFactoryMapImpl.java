/*
 * Supplies a map from view-model class names to providers that build those view models. The
 * constructor creates one SwitchingProvider per view model, each tagged with a number from 0 to
 * 26. a() pairs every provider with the fully qualified name of the class it builds and returns
 * the result as a read-only map. When a provider's get() is called, its number selects the switch
 * case that constructs that view model around a new instance of its dependency. The number set in
 * the constructor, the key written in a(), and the case in get() must all name the same class.
 */
package app.di;

import androidx.lifecycle.i0_2;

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

import displayutil.a0_2;

import app.login.LoginRepository;
import app.hospital.SzyxRepository;
import app.userhelp.UserHelpRepository;
import app.elromex.DzpzRepository;
import app.findpassword.FindPswRepository;
import app.talriro.TalriRoRepository;
import app.privobex.screens.GxybRequestDispatcher;
import app.helpmanager.HelpManagerRepository;
import app.home.HomeComponent;
import app.hzactivity.HZActivityRepository;
import app.mine.ui.MenuPageBase;
import app.moreservice.MenuModuleHolder;
import app.notice.NoticeCenterRepository;
import app.hospital3.RecommendHosRequester;
import app.hospital3.PharmacyRequestHandler;
import app.register.RegisterRepository;
import selfpay.PayResultPage;
import app.issue.IssueBaseModule;
import app.velnenix.VelneNixRepository;
import fennenia.FenneNiaRepository;
import app.pelbevik.ui.PelbeVikRepository;
import app.zfb.face.DzpzBaseEvent;
import app.privivel.PriviVelRepository;
import app.accountsetting.AccountSettingRepository;
import app.dralatro.home.HttpRequester;

import java.util.Collections;
import java.util.Map;

/**
 * Exposes the 27 providers as public fields and builds the name-to-provider map in a; its
 * superclass ViewModelFactoryBase adds no members.
 */
public final class ViewModelFactoryMapImpl extends ViewModelFactoryBase {
  /**
   * Each provider field holds a SwitchingProvider whose id is fixed in the constructor; the fields
   * are not final, so a() pairs each key with whatever provider the field holds at the moment a()
   * runs.
   */
  public SwitchingProvider accountSettingProvider;

  public SwitchingProvider authorizationProvider;

  public SwitchingProvider priviVelProvider;

  public SwitchingProvider dzpzMainProvider;

  public SwitchingProvider findPswProvider;

  public SwitchingProvider talriRoProvider;

  public SwitchingProvider gxybMainProvider;

  public SwitchingProvider hZActivityProvider;

  public SwitchingProvider helpManagerProvider;

  public SwitchingProvider homeProvider;

  /**
   * Provider for the dralatro HomeViewModel. homeProvider serves the one under gxyb.bottomView.home.
   */
  public SwitchingProvider homeProvider2;

  public SwitchingProvider loginProvider;

  public SwitchingProvider mineProvider;

  public SwitchingProvider moreServiceProvider;

  public SwitchingProvider noticeCenterProvider;

  public SwitchingProvider qrShareProvider;

  public SwitchingProvider recommondHosProvider;

  public SwitchingProvider recommondPhaProvider;

  public SwitchingProvider registerProvider;

  public SwitchingProvider selfPayProvider;

  public SwitchingProvider szyxProvider;

  public SwitchingProvider unlockProvider;

  public SwitchingProvider userHelpProvider;

  public SwitchingProvider userIssueProvider;

  public SwitchingProvider velneNixProvider;

  public SwitchingProvider fenneNiaProvider;

  public SwitchingProvider pelbeVikProvider;

  /**
   * Numbers the providers 0 to 26 in the same order as the switch cases in SwitchingProvider.get,
   * so each field's number picks its view model: loginProvider gets 11, and case 11 builds a
   * LoginViewModel around a new LoginRepository. Changing a number here without changing its case
   * would make that field build a different view model.
   */
  public ViewModelFactoryMapImpl(SingletonComponentImpl singleton,
      ActivityRetainedComponentImpl activityRetained) {

    this.accountSettingProvider = new SwitchingProvider<>(0);
    this.authorizationProvider = new SwitchingProvider<>(1);
    this.priviVelProvider = new SwitchingProvider<>(2);
    this.dzpzMainProvider = new SwitchingProvider<>(3);
    this.findPswProvider = new SwitchingProvider<>(4);
    this.talriRoProvider = new SwitchingProvider<>(5);
    this.gxybMainProvider = new SwitchingProvider<>(6);
    this.hZActivityProvider = new SwitchingProvider<>(7);
    this.helpManagerProvider = new SwitchingProvider<>(8);
    this.homeProvider = new SwitchingProvider<>(9);
    this.homeProvider2 = new SwitchingProvider<>(10);
    this.loginProvider = new SwitchingProvider<>(11);
    this.mineProvider = new SwitchingProvider<>(12);
    this.moreServiceProvider = new SwitchingProvider<>(13);
    this.noticeCenterProvider = new SwitchingProvider<>(14);
    this.qrShareProvider = new SwitchingProvider<>(15);
    this.recommondHosProvider = new SwitchingProvider<>(16);
    this.recommondPhaProvider = new SwitchingProvider<>(17);
    this.registerProvider = new SwitchingProvider<>(18);
    this.selfPayProvider = new SwitchingProvider<>(19);
    this.szyxProvider = new SwitchingProvider<>(20);
    this.unlockProvider = new SwitchingProvider<>(21);
    this.userHelpProvider = new SwitchingProvider<>(22);
    this.userIssueProvider = new SwitchingProvider<>(23);
    this.velneNixProvider = new SwitchingProvider<>(24);
    this.fenneNiaProvider = new SwitchingProvider<>(25);
    this.pelbeVikProvider = new SwitchingProvider<>(26);
  }

  /**
   * Builds the lookup afresh on each call rather than caching it, so every call returns a new map
   * holding the providers' current field values. Keys are string literals spelling out each view
   * model's fully qualified name; they are not derived from the imported classes, so moving or
   * renaming a view-model class leaves its key as it was.
   */
  @Override
  public Map<String, fg.a_2<i0_2>> a(
      ) {
    a0_2 providers = new a0_2();
    providers.i("com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel", accountSettingProvider);
    providers.i("com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization.AuthorizationViewModel", authorizationProvider);
    providers.i("com.wy.gxyibaoapplication.compose_ui.page.gxyb.priviVel.PriviVelViewModel", priviVelProvider);
    providers.i("com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainViewModel", dzpzMainProvider);
    providers.i("com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword.FindPswViewModel", findPswProvider);
    providers.i("com.wy.gxyibaoapplication.compose_ui.page.gxyb.talriro.TalriRoViewModel", talriRoProvider);
    providers.i("com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel", gxybMainProvider);
    providers.i("com.wy.gxyibaoapplication.viewModel.HZActivityViewModel", hZActivityProvider);
    providers.i("com.wy.gxyibaoapplication.compose_ui.page.gxyb.helpManager.HelpManagerViewModel", helpManagerProvider);
    // These two keys differ only in their package part because both classes are named
    // HomeViewModel.
    providers.i("com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.HomeViewModel", homeProvider);
    providers.i("com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel", homeProvider2);
    providers.i("com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel", loginProvider);
    providers.i("com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.mine.MineViewModel", mineProvider);
    providers.i("com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel", moreServiceProvider);
    providers.i("com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter.NoticeCenterViewModel", noticeCenterProvider);
    providers.i("com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare.QrShareViewModel", qrShareProvider);
    providers.i("com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommondHosViewModel", recommondHosProvider);
    providers.i("com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommondPhaViewModel", recommondPhaProvider);
    providers.i("com.wy.gxyibaoapplication.compose_ui.page.gxyb.register.RegisterViewModel", registerProvider);
    providers.i("com.wy.gxyibaoapplication.compose_ui.page.gxyb.selfPay.SelfPayViewModel", selfPayProvider);
    providers.i("com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx.SzyxViewModel", szyxProvider);
    // UnlockViewModel lives in the same login package as LoginViewModel, and get() builds it
    // around a LoginRepository as well.
    providers.i("com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.UnlockViewModel", unlockProvider);
    providers.i("com.wy.gxyibaoapplication.compose_ui.page.gxyb.userHelp.UserHelpViewModel", userHelpProvider);
    providers.i("com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue.UserIssueViewModel", userIssueProvider);
    providers.i("com.wy.gxyibaoapplication.compose_ui.page.gxyb.velneNix.VelneNixViewModel", velneNixProvider);
    providers.i("com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel", fenneNiaProvider);
    providers.i("com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.pelbeVik.PelbeVikViewModel", pelbeVikProvider);
    // The cast to the parameterized map type is unchecked, so the compiler cannot confirm that
    // every value is an fg.a_2; every provider passed to i above is a SwitchingProvider, which
    // implements fg.a_2.
    Map<String, fg.a_2<i0_2>> contributions = (Map<String, fg.a_2<i0_2>>) providers.a;
    // An empty result is replaced by the shared immutable Collections.emptyMap(); otherwise
    // callers get an unmodifiable view, so put or remove on it throws
    // UnsupportedOperationException, while later changes to the underlying map would still show
    // through.
    return contributions.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(contributions);
  }

  /**
   * One class stands in for all 27 view-model providers, with the id choosing which view model
   * get() builds. Being a static nested class, it cannot reach the enclosing factory or its
   * components, so each view model is built only from the dependency created inside its case.
   */
  public static final class SwitchingProvider<T> implements fg.a_2<T> {
    /**
     * Selects the switch case in get(); only the values 0 to 26 have a case.
     */
    public final int id;

    /**
     * Accepts any int; an id outside 0 to 26 is not rejected here and fails only when get() is
     * called.
     */
    public SwitchingProvider(int id) {
      this.id = id;
    }

    /**
     * Returns a new view model and a new dependency on every call with nothing cached, so two
     * calls on the same provider never share an instance. The (T) casts are unchecked: if T does
     * not match the class the id builds, nothing fails here and the ClassCastException appears
     * where the caller uses the result.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel 
        // Every case follows this pattern of building the dependency with its no-argument
        // constructor and passing it to the view model's constructor; for example, id 0 yields an
        // AccountSettingViewModel wrapping a fresh AccountSettingRepository.
        return (T) new AccountSettingViewModel(new AccountSettingRepository());

        case 1: // com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization.AuthorizationViewModel 
        return (T) new AuthorizationViewModel(new DzpzBaseEvent());

        case 2: // com.wy.gxyibaoapplication.compose_ui.page.gxyb.priviVel.PriviVelViewModel 
        return (T) new PriviVelViewModel(new PriviVelRepository());

        case 3: // com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainViewModel 
        return (T) new DzpzMainViewModel(new DzpzRepository());

        case 4: // com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword.FindPswViewModel 
        return (T) new FindPswViewModel(new FindPswRepository());

        case 5: // com.wy.gxyibaoapplication.compose_ui.page.gxyb.talriro.TalriRoViewModel 
        return (T) new TalriRoViewModel(new TalriRoRepository());

        case 6: // com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel 
        return (T) new GxybMainViewModel(new GxybRequestDispatcher());

        case 7: // com.wy.gxyibaoapplication.viewModel.HZActivityViewModel 
        return (T) new HZActivityViewModel(new HZActivityRepository());

        case 8: // com.wy.gxyibaoapplication.compose_ui.page.gxyb.helpManager.HelpManagerViewModel 
        return (T) new HelpManagerViewModel(new HelpManagerRepository());

        case 9: // com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.HomeViewModel 
        return (T) new HomeViewModel(new HomeComponent());

        case 10: // com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel 
        // Written with its full package name because the simple name HomeViewModel already refers
        // to the imported gxyb class used in case 9.
        return (T) new com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel(new HttpRequester());

        case 11: // com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel 
        return (T) new LoginViewModel(new LoginRepository());

        case 12: // com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.mine.MineViewModel 
        return (T) new MineViewModel(new MenuPageBase());

        case 13: // com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel 
        return (T) new MoreServiceViewModel(new MenuModuleHolder());

        case 14: // com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter.NoticeCenterViewModel 
        return (T) new NoticeCenterViewModel(new NoticeCenterRepository());

        case 15: // com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare.QrShareViewModel 
        // QrShareViewModel is the only view model here built with no constructor argument.
        return (T) new QrShareViewModel();

        case 16: // com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommondHosViewModel 
        return (T) new RecommondHosViewModel(new RecommendHosRequester());

        case 17: // com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommondPhaViewModel 
        return (T) new RecommondPhaViewModel(new PharmacyRequestHandler());

        case 18: // com.wy.gxyibaoapplication.compose_ui.page.gxyb.register.RegisterViewModel 
        return (T) new RegisterViewModel(new RegisterRepository());

        case 19: // com.wy.gxyibaoapplication.compose_ui.page.gxyb.selfPay.SelfPayViewModel 
        return (T) new SelfPayViewModel(new PayResultPage());

        case 20: // com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx.SzyxViewModel 
        return (T) new SzyxViewModel(new SzyxRepository());

        case 21: // com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.UnlockViewModel 
        // Cases 11 and 21 each create their own LoginRepository, so a LoginViewModel and an
        // UnlockViewModel built here never share one.
        return (T) new UnlockViewModel(new LoginRepository());

        case 22: // com.wy.gxyibaoapplication.compose_ui.page.gxyb.userHelp.UserHelpViewModel 
        return (T) new UserHelpViewModel(new UserHelpRepository());

        case 23: // com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue.UserIssueViewModel 
        return (T) new UserIssueViewModel(new IssueBaseModule());

        case 24: // com.wy.gxyibaoapplication.compose_ui.page.gxyb.velneNix.VelneNixViewModel 
        return (T) new VelneNixViewModel(new VelneNixRepository());

        case 25: // com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel 
        return (T) new FenneNiaViewModel(new FenneNiaRepository());

        case 26: // com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.pelbeVik.PelbeVikViewModel 
        // Case 26 is the highest id; adding a view model takes a new case here, a new field and
        // constructor line using the next id, and a new key in a().
        return (T) new PelbeVikViewModel(new PelbeVikRepository());

        // Reached for any id without a case; for example, new SwitchingProvider<>(27).get() throws
        // AssertionError(27), with the id as the error's detail message. Every id the factory
        // constructor assigns has a case, so its fields never reach this branch.
        default: throw new AssertionError(id);
      }
    }
  }
}
