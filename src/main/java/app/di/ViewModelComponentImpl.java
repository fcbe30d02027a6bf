/*
 * Gives out the set of ViewModel class names that HiltViewModelMap.a() also uses as keys, and
 * pairs the two components it holds into ViewModelCImpl objects. a() wraps a freshly built name
 * set and a new ViewModelCImpl into an nk.a_2.b_2. g() returns another new ViewModelCImpl.
 */
package app.di;

import c2.s_2;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Extends AppComponentBase, so the methods below fulfil its injector and other interfaces.
 */
public final class ViewModelComponentImpl extends AppComponentBase {
    /**
     * Both components come in through the constructor and are only passed on to each new
     * ViewModelCImpl.
     */
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ViewModelComponentImpl(
            SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * The four lifecycle overrides are empty, so this component takes no action on pause, start,
     * stop or destroy.
     */
    @Override
    public void onPause() { }
    @Override
    public void onStart() { }
    @Override
    public void onStop() { }
    @Override
    public void onDestroy() { }

    /**
     * Calls b() every time, so each call rebuilds the full name set along with a fresh
     * ViewModelCImpl.
     */
    @Override
    public nk.a_2.b_2 a() {
        return new nk.a_2.b_2(b(),
                new ViewModelCImpl(singletonComponent, activityRetainedComponent));
    }

    /**
     * Names are literals in the same order as the keys in HiltViewModelMap.a(). A name missing
     * here, or spelled differently, leaves the two collections out of step.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Set<String> b() {
        // The builder's a field is cast to a List below. Any repeated name would collapse when
        // copied into the HashSet, so the set could end up smaller than the list.
        s_2 builder = new s_2();
        builder.a("com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel");
        builder.a("com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization.AuthorizationViewModel");
        builder.a("com.wy.gxyibaoapplication.compose_ui.page.gxyb.priviVel.PriviVelViewModel");
        builder.a("com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainViewModel");
        builder.a("com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword.FindPswViewModel");
        builder.a("com.wy.gxyibaoapplication.compose_ui.page.gxyb.talriro.TalriRoViewModel");
        builder.a("com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel");
        builder.a("com.wy.gxyibaoapplication.viewModel.HZActivityViewModel");
        builder.a("com.wy.gxyibaoapplication.compose_ui.page.gxyb.helpManager.HelpManagerViewModel");
        builder.a("com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.HomeViewModel");
        builder.a("com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel");
        builder.a("com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel");
        builder.a("com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.mine.MineViewModel");
        builder.a("com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel");
        builder.a("com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter.NoticeCenterViewModel");
        builder.a("com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare.QrShareViewModel");
        builder.a("com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommondHosViewModel");
        builder.a("com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommondPhaViewModel");
        builder.a("com.wy.gxyibaoapplication.compose_ui.page.gxyb.register.RegisterViewModel");
        builder.a("com.wy.gxyibaoapplication.compose_ui.page.gxyb.selfPay.SelfPayViewModel");
        builder.a("com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx.SzyxViewModel");
        builder.a("com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.UnlockViewModel");
        builder.a("com.wy.gxyibaoapplication.compose_ui.page.gxyb.userHelp.UserHelpViewModel");
        builder.a("com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue.UserIssueViewModel");
        builder.a("com.wy.gxyibaoapplication.compose_ui.page.gxyb.velneNix.VelneNixViewModel");
        builder.a("com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel");
        builder.a("com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.pelbeVik.PelbeVikViewModel");
        // 按元素个数返回空集、单元素集或不可修改的集合
        return ((List<String>) builder.a).isEmpty() ? Collections.emptySet()
                : ((List<String>) builder.a).size() == 1 ? Collections.singleton(((List<String>) builder.a).get(0))
                : Collections.unmodifiableSet(new HashSet<>((List<String>) builder.a));
    }

    /**
     * Returns a new ViewModelCImpl on each call, built from the same two components as the one
     * inside a()'s result. The two hold the same references but are different objects.
     */
    @Override
    public ViewModelCImpl g() {
        return new ViewModelCImpl(singletonComponent, activityRetainedComponent);
    }
}
