/*
 * Declares the app's component tree as nested Dagger components. SingletonC is the root, and each
 * builder module below names one child subcomponent so that its parent can hand out that child's
 * Builder. The chain runs from SingletonC to ActivityRetainedC and ServiceC, from
 * ActivityRetainedC to ActivityC and ViewModelC, from ActivityC to FragmentC and ViewC, and from
 * FragmentC to ViewWithFragmentC. Each component gains one inject method for every
 * _GeneratedInjector interface it implements, and Dagger supplies the implementations. The entry
 * point interfaces let Hilt's managers pull builders and factories out of a built component.
 */
package com.solneto.mapmark;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.lorvarix.dtbz.wxapi.WXPayEntryActivity_GeneratedInjector;
import com.solneto.XbqComponentModule;
import com.solneto.mapmark.ui.ExampleFragment_GeneratedInjector;
import com.solneto.mapmark.ui.Feedback2Activity_GeneratedInjector;
import com.solneto.mapmark.ui.HomeFragment_GeneratedInjector;
import com.solneto.mapmark.ui.KefuFragment_GeneratedInjector;
import com.solneto.mapmark.ui.MarkOrderDetailActivity_GeneratedInjector;
import com.solneto.mapmark.ui.MineFragment_GeneratedInjector;
import com.solneto.mapmark.ui.MyMarkOrdersActivity_GeneratedInjector;
import com.solneto.mapmark.ui.NearbyFragment_GeneratedInjector;
import com.solneto.mapmark.ui.PickLocationActivity_GeneratedInjector;
import com.solneto.mapmark.ui.PickStoreCategoryDialog_GeneratedInjector;
import com.solneto.mapmark.ui.RequestMarkActivity_GeneratedInjector;
import com.solneto.mapmark.ui.SaleMethodActivity_GeneratedInjector;
import com.solneto.mapmark.ui.TakeMmzActivity_GeneratedInjector;
import com.solneto.xbqcore.pay.ChoosePayTypeDialog_GeneratedInjector;
import com.solneto.xbqcore.pay.WxAppRegister_GeneratedInjector;
import com.solneto.xbqcore.ui.DevInfoActivity_GeneratedInjector;
import com.solneto.xbqcore.ui.FeedbackActivity_GeneratedInjector;
import com.solneto.xbqcore.ui.WebviewActivity_GeneratedInjector;
import com.solneto.xbqcore.ui.account.DeleteAccountFragment_GeneratedInjector;
import com.solneto.xbqcore.ui.account.LoginActivity_GeneratedInjector;
import com.solneto.xbqcore.ui.account.LoginFragment_GeneratedInjector;
import com.solneto.xbqcore.ui.account.RegisterFragment_GeneratedInjector;
import com.solneto.xbqcore.ui.product.CommonProductActivity_GeneratedInjector;
import com.solneto.xbqcore.ui.setting.AboutActivity_GeneratedInjector;
import com.solneto.xbqcore.ui.setting.OtherSettingActivity_GeneratedInjector;
import com.solneto.xbqcore.ui.setting.PrivacyDialogFragment_GeneratedInjector;
import com.solneto.xbqcore.ui.setting.SettingActivity_GeneratedInjector;
import com.solneto.xbqnet.XbqNetModule;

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
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace: it holds no state, and the private constructor keeps any instance of
 * it from being made.
 */
public final class MyApp_HiltComponents {
  private MyApp_HiltComponents() {
  }

  /**
   * Leaf of the tree, built from FragmentC through ViewWithFragmentCBuilderModule. It lists no
   * modules or injectors of its own, so it sees only the bindings it inherits from its ancestors,
   * fragment bindings included.
   */
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC through FragmentCBuilderModule. Its own module declares ViewWithFragmentC
   * as a child, and ViewComponentManager's entry point reads that builder from here. Each listed
   * injector adds one inject method for a fragment or dialog, so a fragment type left off the list
   * has no inject method in this component.
   */
  @Subcomponent(
      modules = {
          MyApp_HiltComponents.ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public static abstract class FragmentC implements ExampleFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      KefuFragment_GeneratedInjector,
      MineFragment_GeneratedInjector,
      NearbyFragment_GeneratedInjector,
      PickStoreCategoryDialog_GeneratedInjector,
      ChoosePayTypeDialog_GeneratedInjector,
      DeleteAccountFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      RegisterFragment_GeneratedInjector,
      PrivacyDialogFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC through ViewCBuilderModule. Unlike ViewWithFragmentC, it has no FragmentC
   * ancestor, so fragment bindings are out of its reach.
   */
  @Subcomponent
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC rather than of ActivityC, so it sees retained-level and singleton
   * bindings but no activity or fragment bindings. Its module and ViewModelFactoriesEntryPoint
   * supply the view model factories that HiltViewModelFactory looks up.
   */
  @Subcomponent(
      modules = HiltWrapper_HiltViewModelFactory_ViewModelModule.class
  )
  public static abstract class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * The injector from com.xiaobaqi.xbqdemo.wxapi is written fully qualified because the import
   * from com.lorvarix.dtbz.wxapi already takes the simple name. FragmentCBuilderModule and
   * ViewCBuilderModule back the two builder entry points below.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          MyApp_HiltComponents.FragmentCBuilderModule.class,
          MyApp_HiltComponents.ViewCBuilderModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public static abstract class ActivityC implements WXPayEntryActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      WelcomeActivity_GeneratedInjector,
      Feedback2Activity_GeneratedInjector,
      MarkOrderDetailActivity_GeneratedInjector,
      MyMarkOrdersActivity_GeneratedInjector,
      PickLocationActivity_GeneratedInjector,
      RequestMarkActivity_GeneratedInjector,
      SaleMethodActivity_GeneratedInjector,
      TakeMmzActivity_GeneratedInjector,
      DevInfoActivity_GeneratedInjector,
      FeedbackActivity_GeneratedInjector,
      WebviewActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      CommonProductActivity_GeneratedInjector,
      AboutActivity_GeneratedInjector,
      OtherSettingActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      com.xiaobaqi.xbqdemo.wxapi.WXPayEntryActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityRetainedC hands out this builder through ActivityCBuilderModule, and Hilt builds one
    // ActivityC per activity instance. Each of the nineteen injector interfaces listed above
    // contributes one inject method.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of SingletonC and parent of both ActivityC and ViewModelC. Hilt keeps this component
   * across configuration changes, so anything it scopes outlives a single ActivityC. The lifecycle
   * module and entry point expose the retained lifecycle to ActivityRetainedComponentManager.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          MyApp_HiltComponents.ActivityCBuilderModule.class,
          MyApp_HiltComponents.ViewModelCBuilderModule.class
      }
  )
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC through ServiceCBuilderModule. It lists no modules and no service
   * injectors, so it offers only the bindings it inherits from the root.
   */
  @Subcomponent
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          MyApp_HiltComponents.ActivityRetainedCBuilderModule.class,
          MyApp_HiltComponents.ServiceCBuilderModule.class,
          XbqAppModule.class,
          XbqComponentModule.class,
          XbqNetModule.class
      }
  )
  @Singleton
  public static abstract class SingletonC implements MyApp_GeneratedInjector,
      WxAppRegister_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @dagger.Module(
      subcomponents = MyApp_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes FragmentC a child of each activity component.
   */
  @dagger.Module(
      subcomponents = MyApp_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also installed in ActivityC, so ViewC is a sibling of FragmentC rather than its child.
   */
  @dagger.Module(
      subcomponents = MyApp_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so ViewModelC shares a parent with ActivityC instead of
   * sitting under it.
   */
  @dagger.Module(
      subcomponents = MyApp_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes ActivityC its child.
   */
  @dagger.Module(
      subcomponents = MyApp_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ActivityRetainedC a direct child of the root.
   */
  @dagger.Module(
      subcomponents = MyApp_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so ServiceC is the root's second child.
   */
  @dagger.Module(
      subcomponents = MyApp_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
