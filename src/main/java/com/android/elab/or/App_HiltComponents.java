/*
 * Sets up the dependency-injection component tree Hilt uses for this app. The root is the
 * application-wide singleton component, with activity-retained, activity, fragment and view levels
 * beneath it and branches for view-models and services. Each nested builder module names one child
 * subcomponent and binds that child's Builder to the matching Hilt builder interface, so a parent
 * can create its child on demand. The components also implement injector interfaces, which let
 * them fill in the fields of the listed activities and fragments. They implement entry-point
 * interfaces too, which Hilt's component managers use to reach the child builders at runtime.
 */
package com.android.elab.or;

import com.android.elab.or.business.WelcomeActivity_GeneratedInjector;
import com.android.elab.or.business.audio.AudioCallActivity_GeneratedInjector;
import com.android.elab.or.business.help.HelpFragment_GeneratedInjector;
import com.android.elab.or.business.login.LoginActivity_GeneratedInjector;
import com.android.elab.or.business.login.ScanActivity_GeneratedInjector;
import com.android.elab.or.business.login.ScanFragment_GeneratedInjector;
import com.android.elab.or.business.main.MainActivity_GeneratedInjector;
import com.android.elab.or.business.main.MainHomeFragment_GeneratedInjector;
import com.android.elab.or.business.me.AboutFragment_GeneratedInjector;
import com.android.elab.or.business.me.DeviceInfoFragment_GeneratedInjector;
import com.android.elab.or.business.me.MeFragment_GeneratedInjector;
import com.android.elab.or.business.me.UserInfoFragment_GeneratedInjector;
import com.android.elab.or.business.pay.FlowRechargeFragment_GeneratedInjector;
import com.android.elab.or.business.pay.FlowRechargeRecordFragment_GeneratedInjector;
import com.android.elab.or.business.pay.PayActivity_GeneratedInjector;
import com.android.elab.or.business.pay.PayBusinessFragment_GeneratedInjector;
import com.android.elab.or.business.pay.PayFragment_GeneratedInjector;
import com.android.elab.or.business.pay.PayWeChatFragment_GeneratedInjector;
import com.android.elab.or.business.record.RemoteRecordFragment_GeneratedInjector;
import com.android.elab.or.di.DispatchersModule;
import com.android.elab.or.di.NetWorkModule;
import com.android.elab.or.di.OtherModule;
import com.android.elab.or.vm.ETouchViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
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
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class App_HiltComponents {
  /**
   * Private so the holder is never instantiated; everything useful here is a nested type.
   */
  private App_HiltComponents() {
  }

  /**
   * Installed in FragmentC, so a fragment-level component is the parent of ViewWithFragmentC.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Lets code that asks for the generic ViewWithFragmentComponentBuilder receive this app's
     * concrete builder; the same pattern repeats in each builder module below.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(App_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, making each activity component the parent of its fragment components.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(App_HiltComponents.FragmentC.Builder builder);
  }

  @dagger.Module(
      subcomponents = App_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(App_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so view-model components hang off the
   * component that outlives a single activity instance.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(App_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so an activity component is created beneath the retained
   * component for that activity.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(App_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed in the root SingletonC, so every activity-retained component is a direct child of
   * the application component.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(
        App_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Also installed in SingletonC, so services get their component directly under the application
   * level, not under any activity.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(App_HiltComponents.ServiceC.Builder builder);
  }

  @Component(
      modules = {
          App_HiltComponents.ActivityRetainedCBuilderModule.class,
          App_HiltComponents.ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          DispatchersModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetWorkModule.class,
          OtherModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Has no modules of its own, so views built with a fragment context see only the bindings
   * inherited from the fragment component and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Implements one injector per listed fragment, thirteen in all. A fragment whose injector is not
   * listed here cannot be injected by this component.
   */
  @Subcomponent(
      modules = App_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements HelpFragment_GeneratedInjector,
      ScanFragment_GeneratedInjector,
      MainHomeFragment_GeneratedInjector,
      AboutFragment_GeneratedInjector,
      DeviceInfoFragment_GeneratedInjector,
      MeFragment_GeneratedInjector,
      UserInfoFragment_GeneratedInjector,
      FlowRechargeFragment_GeneratedInjector,
      FlowRechargeRecordFragment_GeneratedInjector,
      PayBusinessFragment_GeneratedInjector,
      PayFragment_GeneratedInjector,
      PayWeChatFragment_GeneratedInjector,
      RemoteRecordFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Installs ETouchViewModel_HiltModules.BindsModule here, while the same holder's KeyModule goes
   * into ActivityRetainedC. HiltViewModelFactory's entry point reads view-model bindings from a
   * ViewModelC instance.
   */
  @Subcomponent(
      modules = {
          ETouchViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A child of ActivityRetainedC and the parent of FragmentC and ViewC through its two builder
   * modules. It injects the six listed activities, and its two view-model entry points supply
   * Hilt's view-model factory for activities.
   */
  @Subcomponent(
      modules = {
          App_HiltComponents.FragmentCBuilderModule.class,
          App_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements WelcomeActivity_GeneratedInjector,
      AudioCallActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      ScanActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      PayActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          App_HiltComponents.ActivityCBuilderModule.class,
          App_HiltComponents.ViewModelCBuilderModule.class,
          ETouchViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Has no modules or injectors of its own, so services see only application-level bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
