/*
 * Declares the Hilt/Dagger component tree for the app. SingletonC is the root, and each child
 * component is attached to its parent by a builder module that lists it as a subcomponent and
 * binds its Builder to a Hilt builder interface. The chain runs from SingletonC to
 * ActivityRetainedC and ServiceC, from ActivityRetainedC to ActivityC and ViewModelC, from
 * ActivityC to FragmentC and ViewC, and from FragmentC to ViewWithFragmentC. Hilt's runtime
 * component managers fetch those builders through the entry point interfaces each parent
 * implements, so a child can only be built after its parent exists.
 */
package com.wy.gxyibaoapplication;

import com.wy.gxyibaoapplication.activity.DzpzActivity_GeneratedInjector;
import com.wy.gxyibaoapplication.activity.GXYBMainActivity_GeneratedInjector;
import com.wy.gxyibaoapplication.activity.HZMainActivity_GeneratedInjector;
import com.wy.gxyibaoapplication.activity.FenneNiaActivity_GeneratedInjector;
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainViewModel_HiltModules;
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel_HiltModules;
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel_HiltModules;
import com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization.AuthorizationViewModel_HiltModules;
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel_HiltModules;
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.priviVel.PriviVelViewModel_HiltModules;
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.HomeViewModel_HiltModules;
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.mine.MineViewModel_HiltModules;
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel_HiltModules;
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.pelbeVik.PelbeVikViewModel_HiltModules;
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword.FindPswViewModel_HiltModules;
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.talriro.TalriRoViewModel_HiltModules;
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.helpManager.HelpManagerViewModel_HiltModules;
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel_HiltModules;
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.UnlockViewModel_HiltModules;
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter.NoticeCenterViewModel_HiltModules;
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare.QrShareViewModel_HiltModules;
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.register.RegisterViewModel_HiltModules;
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.selfPay.SelfPayViewModel_HiltModules;
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx.SzyxViewModel_HiltModules;
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userHelp.UserHelpViewModel_HiltModules;
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue.UserIssueViewModel_HiltModules;
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.velneNix.VelneNixViewModel_HiltModules;
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommondHosViewModel_HiltModules;
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class App_HiltComponents {
  /**
   * Private so the holder is never instantiated; every member is a static nested type.
   */
  private App_HiltComponents() {
  }

  /**
   * Leaf of the tree with no modules and no children, reached only from FragmentC through
   * ViewWithFragmentCBuilderModule.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Dagger generates this builder's implementation, and ViewWithFragmentCBuilderModule binds it
     * to ViewWithFragmentComponentBuilder so callers depend only on the Hilt interface.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC that installs ViewWithFragmentCBuilderModule, which makes it the parent of
   * ViewWithFragmentC. It exposes that builder through ViewWithFragmentComponentBuilderEntryPoint
   * and the fragment view model factories through DefaultViewModelFactories.FragmentEntryPoint.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Bound to FragmentComponentBuilder by FragmentCBuilderModule, which ActivityC installs.
     */
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC with no modules, so views attached directly to an activity see only
   * bindings from ActivityC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC through ViewModelCBuilderModule. Each BindsModule listed here has a
   * matching KeyModule in ActivityRetainedC, so adding or removing a view model means editing both
   * lists. HiltWrapper_HiltViewModelFactory_ViewModelModule is the only entry that does not belong
   * to a single view model. The dralatro HomeViewModel module is written with its full package
   * because the simple name HomeViewModel_HiltModules already refers to the bottomView.home
   * import.
   */
  @Subcomponent(
      modules = {
          AccountSettingViewModel_HiltModules.BindsModule.class,
          AuthorizationViewModel_HiltModules.BindsModule.class,
          PriviVelViewModel_HiltModules.BindsModule.class,
          DzpzMainViewModel_HiltModules.BindsModule.class,
          FindPswViewModel_HiltModules.BindsModule.class,
          TalriRoViewModel_HiltModules.BindsModule.class,
          GxybMainViewModel_HiltModules.BindsModule.class,
          HZActivityViewModel_HiltModules.BindsModule.class,
          HelpManagerViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MineViewModel_HiltModules.BindsModule.class,
          MoreServiceViewModel_HiltModules.BindsModule.class,
          NoticeCenterViewModel_HiltModules.BindsModule.class,
          QrShareViewModel_HiltModules.BindsModule.class,
          RecommondHosViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          SelfPayViewModel_HiltModules.BindsModule.class,
          SzyxViewModel_HiltModules.BindsModule.class,
          UnlockViewModel_HiltModules.BindsModule.class,
          UserHelpViewModel_HiltModules.BindsModule.class,
          UserIssueViewModel_HiltModules.BindsModule.class,
          VelneNixViewModel_HiltModules.BindsModule.class,
          FenneNiaViewModel_HiltModules.BindsModule.class,
          PelbeVikViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Reached only through the ViewModelComponentBuilder binding in ViewModelCBuilderModule, so
    // every ViewModelC is built under an ActivityRetainedC rather than under ActivityC.
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC whose modules make it the parent of FragmentC and ViewC. It
   * implements the generated injectors for DzpzActivity, GXYBMainActivity, HZMainActivity and
   * FenneNiaActivity, so those four activities are injected from this component. It also
   * implements the builder entry points that FragmentComponentManager and ViewComponentManager
   * call.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements DzpzActivity_GeneratedInjector, GXYBMainActivity_GeneratedInjector, HZMainActivity_GeneratedInjector, FenneNiaActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of SingletonC that installs the KeyModule of each view model, the builder modules that
   * make it the parent of ActivityC and ViewModelC, and the retained lifecycle module. It
   * implements ActivityComponentBuilderEntryPoint, which is how ActivityComponentManager obtains
   * an ActivityC builder from it. The dralatro HomeViewModel KeyModule is fully qualified for the
   * same name clash as in ViewModelC.
   */
  @Subcomponent(
      modules = {
          AccountSettingViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AuthorizationViewModel_HiltModules.KeyModule.class,
          PriviVelViewModel_HiltModules.KeyModule.class,
          DzpzMainViewModel_HiltModules.KeyModule.class,
          FindPswViewModel_HiltModules.KeyModule.class,
          TalriRoViewModel_HiltModules.KeyModule.class,
          GxybMainViewModel_HiltModules.KeyModule.class,
          HZActivityViewModel_HiltModules.KeyModule.class,
          HelpManagerViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MineViewModel_HiltModules.KeyModule.class,
          MoreServiceViewModel_HiltModules.KeyModule.class,
          NoticeCenterViewModel_HiltModules.KeyModule.class,
          QrShareViewModel_HiltModules.KeyModule.class,
          RecommondHosViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          SelfPayViewModel_HiltModules.KeyModule.class,
          SzyxViewModel_HiltModules.KeyModule.class,
          UnlockViewModel_HiltModules.KeyModule.class,
          UserHelpViewModel_HiltModules.KeyModule.class,
          UserIssueViewModel_HiltModules.KeyModule.class,
          VelneNixViewModel_HiltModules.KeyModule.class,
          FenneNiaViewModel_HiltModules.KeyModule.class,
          PelbeVikViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule, which
    // SingletonC installs.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC with no modules, so services see only application-wide bindings.
   * SingletonC hands out its builder through ServiceComponentBuilderEntryPoint.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Listing ViewWithFragmentC as a subcomponent attaches it to whichever component installs this
   * module, here FragmentC.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Creates no instance itself; Dagger answers a request for the Hilt builder interface with the
     * subcomponent's generated Builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, making FragmentC its child.
   */
  @Module(
      subcomponents = App_HiltComponents.FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentManager work with the Hilt interface instead of the generated
     * FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, making ViewC its child.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewC.class
  )
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so view models hang under the retained component.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, making ActivityC its child.
   */
  @Module(
      subcomponents = App_HiltComponents.ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC, which links retained components to the root.
   */
  @Module(
      subcomponents = App_HiltComponents.ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC; ServiceC and ActivityRetainedC are the root's only two children.
   */
  @Module(
      subcomponents = App_HiltComponents.ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
