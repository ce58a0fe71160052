/*
 * Builds and holds the app's object graph. A root component creates a few network and user objects
 * lazily, once each, and hands those same instances to every screen that asks for them. Child
 * components form a tree under the root: retained-activity, then activity, then fragment and view,
 * with view-model and service branches. Each child keeps references to its ancestors, so its
 * inject methods can take shared instances from the root while building short-lived helpers on
 * each call. Callers start from Builder, which requires an ApplicationContextModule, and then get
 * each child builder from its parent component.
 */
package com.solneto.mapmark;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.lorvarix.dtbz.wxapi.WXPayEntryActivity;
import com.lorvarix.dtbz.wxapi.WXPayEntryActivity_MembersInjector;
import com.solneto.XbqComponentModule;
import com.solneto.mapmark.adapter.RemoteMmzAdapter;
import com.solneto.mapmark.sv.ExampleDataSv;
import com.solneto.mapmark.sv.SaleDataSv;
import com.solneto.mapmark.ui.ExampleFragment;
import com.solneto.mapmark.ui.ExampleFragment_MembersInjector;
import com.solneto.mapmark.ui.Feedback2Activity;
import com.solneto.mapmark.ui.Feedback2Activity_MembersInjector;
import com.solneto.mapmark.ui.HomeFragment;
import com.solneto.mapmark.ui.HomeFragment_MembersInjector;
import com.solneto.mapmark.ui.KefuFragment;
import com.solneto.mapmark.ui.KefuFragment_MembersInjector;
import com.solneto.mapmark.ui.MarkOrderDetailActivity;
import com.solneto.mapmark.ui.MarkOrderDetailActivity_MembersInjector;
import com.solneto.mapmark.ui.MineFragment;
import com.solneto.mapmark.ui.MineFragment_MembersInjector;
import com.solneto.mapmark.ui.MyMarkOrdersActivity;
import com.solneto.mapmark.ui.MyMarkOrdersActivity_MembersInjector;
import com.solneto.mapmark.ui.NearbyFragment;
import com.solneto.mapmark.ui.PickLocationActivity;
import com.solneto.mapmark.ui.PickStoreCategoryDialog;
import com.solneto.mapmark.ui.RequestMarkActivity;
import com.solneto.mapmark.ui.RequestMarkActivity_MembersInjector;
import com.solneto.mapmark.ui.SaleMethodActivity;
import com.solneto.mapmark.ui.SaleMethodActivity_MembersInjector;
import com.solneto.mapmark.ui.TakeMmzActivity;
import com.solneto.xbqcore.pay.AliPayUtils;
import com.solneto.xbqcore.pay.ChoosePayTypeDialog;
import com.solneto.xbqcore.pay.ChoosePayTypeDialog_MembersInjector;
import com.solneto.xbqcore.pay.OrderStatusFetcher;
import com.solneto.xbqcore.pay.WxAppRegister;
import com.solneto.xbqcore.pay.WxAppRegister_MembersInjector;
import com.solneto.xbqcore.pay.WxEnvChecker;
import com.solneto.xbqcore.pay.WxPayUtils;
import com.solneto.xbqcore.pay.XbqPayUtils;
import com.solneto.xbqcore.ui.DevInfoActivity;
import com.solneto.xbqcore.ui.DevInfoActivity_MembersInjector;
import com.solneto.xbqcore.ui.FeedbackActivity;
import com.solneto.xbqcore.ui.FeedbackActivity_MembersInjector;
import com.solneto.xbqcore.ui.WebviewActivity;
import com.solneto.xbqcore.ui.account.DeleteAccountFragment;
import com.solneto.xbqcore.ui.account.DeleteAccountFragment_MembersInjector;
import com.solneto.xbqcore.ui.account.LoginActivity;
import com.solneto.xbqcore.ui.account.LoginFragment;
import com.solneto.xbqcore.ui.account.LoginFragment_MembersInjector;
import com.solneto.xbqcore.ui.account.RegisterFragment;
import com.solneto.xbqcore.ui.account.RegisterFragment_MembersInjector;
import com.solneto.xbqcore.ui.product.CommonProductActivity;
import com.solneto.xbqcore.ui.product.CommonProductActivity_MembersInjector;
import com.solneto.xbqcore.ui.product.CommonProductAdapter;
import com.solneto.xbqcore.ui.setting.AboutActivity;
import com.solneto.xbqcore.ui.setting.AboutActivity_MembersInjector;
import com.solneto.xbqcore.ui.setting.OtherSettingActivity;
import com.solneto.xbqcore.ui.setting.PrivacyDialogFragment;
import com.solneto.xbqcore.ui.setting.SettingActivity;
import com.solneto.xbqcore.ui.setting.SettingActivity_MembersInjector;
import com.solneto.xbqnet.FileRepository;
import com.solneto.xbqnet.UserCache;
import com.solneto.xbqnet.UserCacheImpl;
import com.solneto.xbqnet.UserRepository;
import com.solneto.xbqnet.UserRepositoryImpl;
import com.solneto.xbqnet.XbqNetModule;
import com.solneto.xbqnet.XbqNetModule_ProvideCommonApiFactory;
import com.solneto.xbqnet.XbqNetModule_ProvideMapMarkApiFactory;
import com.solneto.xbqnet.XbqNetModule_ProvideUserCacheFactory;
import com.solneto.xbqnet.XbqNetModule_ProvideUserRepositoryFactory;
import com.solneto.xbqnet.common.CommonApi;
import com.solneto.xbqnet.mapmark.MapMarkApi;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component that owns the six cached providers. Every nested component and builder is a
 * static class, so each one receives this instance explicitly instead of reaching it through an
 * implicit outer reference.
 */
public final class DaggerMyApp_HiltComponents_SingletonC extends MyApp_HiltComponents.SingletonC {
  /**
   * Kept so the provide methods below can call the module's factory functions long after the
   * constructor has returned; when the Builder was given no module, this holds a fresh default
   * one.
   */
  private final XbqNetModule xbqNetModule;

  /**
   * Supplies the Application and Context handed to helpers such as SaleDataSv, ExampleDataSv,
   * OrderStatusFetcher and the view-model factory.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Self-reference passed to every SwitchingProvider and child builder; because those classes are
   * static nested classes, this explicit field is their only route back to the root's providers.
   */
  private final DaggerMyApp_HiltComponents_SingletonC singletonC = this;

  /**
   * This and the five provider fields below are assigned only in initialize and are never
   * reassigned. Each wraps a SwitchingProvider in DoubleCheck, so the first get() builds the
   * object and every later get() returns that same instance.
   */
  private Provider<UserCache> provideUserCacheProvider;

  private Provider<CommonApi> provideCommonApiProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<MapMarkApi> provideMapMarkApiProvider;

  /**
   * Internal providers for the implementation classes. The public UserCache and UserRepository
   * providers read through them, so the implementation object and its exposed interface share one
   * cached instance.
   */
  private Provider<UserCacheImpl> userCacheImplProvider;

  private Provider<UserRepositoryImpl> userRepositoryImplProvider;

  /**
   * Private: the only ways in are Builder.build() and builder(). Both modules reach this point
   * already checked for null, because Builder rejects null arguments and fills in a default
   * network module.
   */
  private DaggerMyApp_HiltComponents_SingletonC(ApplicationContextModule applicationContextModuleParam,
      XbqNetModule xbqNetModuleParam) {
    this.xbqNetModule = xbqNetModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
    // Must run before any provider field is read. Every provider resolves other providers through
    // this instance, and a null field would break the first get().
    initialize(applicationContextModuleParam, xbqNetModuleParam);

  }

  /**
   * Entry point for building the root; see Builder.build() for which modules are required.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reached only through SwitchingProvider id 0. Fetches the cached UserCacheImpl (id 1) and lets
   * the network module turn it into the UserCache binding, so the exposed UserCache is built from
   * that one cached implementation object.
   */
  private UserCache userCache() {
    return XbqNetModule_ProvideUserCacheFactory.provideUserCache(xbqNetModule, userCacheImplProvider.get());
  }

  /**
   * Reached through id 4. Builds the CommonApi from the cached UserCache; because
   * provideCommonApiProvider caches the result, this method runs at most once per root component.
   */
  private CommonApi commonApi() {
    return XbqNetModule_ProvideCommonApiFactory.provideCommonApi(xbqNetModule, provideUserCacheProvider.get());
  }

  /**
   * Reached through id 3. Needs both CommonApi and UserCache, so the first call can cascade: id 3
   * asks id 4, id 4 asks id 0, and id 0 asks id 1. Each of those results is then cached for later
   * requests.
   */
  private UserRepositoryImpl userRepositoryImpl() {
    return new UserRepositoryImpl(provideCommonApiProvider.get(), provideUserCacheProvider.get());
  }

  /**
   * Reached through id 2. Passes the cached UserRepositoryImpl to the module so the interface
   * binding is built from that single implementation instance.
   */
  private UserRepository userRepository() {
    return XbqNetModule_ProvideUserRepositoryFactory.provideUserRepository(xbqNetModule, userRepositoryImplProvider.get());
  }

  /**
   * Reached through id 5. Builds MapMarkApi from the same cached UserCache that CommonApi uses.
   */
  private MapMarkApi mapMarkApi() {
    return XbqNetModule_ProvideMapMarkApiFactory.provideMapMarkApi(xbqNetModule, provideUserCacheProvider.get());
  }

  /**
   * Only assigns providers and builds nothing. The assignment order does not matter, because a
   * SwitchingProvider reads the other fields only when get() is first called, and by then the
   * constructor has finished.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam,
      final XbqNetModule xbqNetModuleParam) {
    // Each id passed here must match a case in SwitchingProvider.get(); the ids in use are 0
    // through 5, and any other value ends in an AssertionError on first use.
    this.userCacheImplProvider = DoubleCheck.provider(new SwitchingProvider<UserCacheImpl>(singletonC, 1));
    this.provideUserCacheProvider = DoubleCheck.provider(new SwitchingProvider<UserCache>(singletonC, 0));
    this.provideCommonApiProvider = DoubleCheck.provider(new SwitchingProvider<CommonApi>(singletonC, 4));
    this.userRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<UserRepositoryImpl>(singletonC, 3));
    this.provideUserRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonC, 2));
    this.provideMapMarkApiProvider = DoubleCheck.provider(new SwitchingProvider<MapMarkApi>(singletonC, 5));
  }

  /**
   * MyApp has no members to inject in this graph, so the call does nothing.
   */
  @Override
  public void injectMyApp(MyApp myApp) {
  }

  /**
   * Forwards to the private helper that sets the cached UserCache on the given WxAppRegister.
   */
  @Override
  public void injectWxAppRegister(WxAppRegister wxAppRegister) {
    injectWxAppRegister2(wxAppRegister);
  }

  /**
   * Returns an empty set, so no values are contributed for this flag.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.<Boolean>emptySet();
  }

  /**
   * Each call returns a new builder, and each build() on it creates a separate retained-activity
   * component with its own lifecycle provider.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * The returned builder needs service(...) to be called before build().
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Sets the field through the members injector and returns the same object.
   */
  private WxAppRegister injectWxAppRegister2(WxAppRegister instance) {
    WxAppRegister_MembersInjector.injectUserCache(instance, provideUserCacheProvider.get());
    return instance;
  }

  /**
   * Single Provider class that covers all six root bindings. The id picks which factory method
   * get() runs, so one class serves every binding instead of one class per binding.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerMyApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    /**
     * Builds a fresh object on every call. Caching comes only from the DoubleCheck wrapper around
     * each instance, so calling get() here directly would bypass that caching.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.solneto.xbqnet.UserCache 
        return (T) singletonC.userCache();

        case 1: // com.solneto.xbqnet.UserCacheImpl 
        // The only binding built without reading any other provider, which makes it the bottom of
        // every cascade that starts from UserCache.
        return (T) new UserCacheImpl();

        case 2: // com.solneto.xbqnet.UserRepository 
        return (T) singletonC.userRepository();

        case 3: // com.solneto.xbqnet.UserRepositoryImpl 
        return (T) singletonC.userRepositoryImpl();

        case 4: // com.solneto.xbqnet.common.CommonApi 
        return (T) singletonC.commonApi();

        case 5: // com.solneto.xbqnet.mapmark.MapMarkApi 
        return (T) singletonC.mapMarkApi();

        // Reached only if an id outside 0–5 was passed to the constructor.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Needs no input beyond the root, so build() can be called at once.
   */
  private static final class ActivityRetainedCBuilder implements MyApp_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerMyApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public MyApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Collects the Service a service component needs before build() is allowed.
   */
  private static final class ServiceCBuilder implements MyApp_HiltComponents.ServiceC.Builder {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerMyApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null right away, so build() only ever sees a missing service when this setter was
      // never called.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ServiceC build() {
      // Fails if service(...) was never called, which keeps ServiceCImpl from being built without
      // a service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Created by ActivityRetainedCImpl and carries that parent into the activity component, so
   * activities built from one retained component share its lifecycle.
   */
  private static final class ActivityCBuilder implements MyApp_HiltComponents.ActivityC.Builder {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerMyApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ActivityC build() {
      // activity(...) must have been called; the resulting ActivityCImpl keeps the Activity for
      // helpers that need it, such as WxEnvChecker and WxPayUtils.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Carries the whole ancestor chain (root, retained, activity), so a fragment component can use
   * activity-level helpers like saleDataSv() and wxEnvChecker().
   */
  private static final class FragmentCBuilder implements MyApp_HiltComponents.FragmentC.Builder {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerMyApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MyApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * The deepest builder. It needs all four ancestors plus the View, and fails in build() if
   * view(...) was never called.
   */
  private static final class ViewWithFragmentCBuilder implements MyApp_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private android.view.View view;

    private ViewWithFragmentCBuilder(DaggerMyApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(android.view.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, android.view.View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Like ViewWithFragmentCBuilder but attached directly to an activity, with no fragment in the
   * chain.
   */
  private static final class ViewCBuilder implements MyApp_HiltComponents.ViewC.Builder {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private android.view.View view;

    private ViewCBuilder(DaggerMyApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(android.view.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, android.view.View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Needs a SavedStateHandle before build(). The builder is created inside
   * getHiltInternalFactoryFactory, which hands it to the view-model factory.
   */
  private static final class ViewModelCBuilder implements MyApp_HiltComponents.ViewModelC.Builder {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerMyApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Middle layer between the root and activity components. Each instance owns exactly one
   * ActivityRetainedLifecycle, shared by all activity components built from it.
   */
  private static final class ActivityRetainedCImpl extends MyApp_HiltComponents.ActivityRetainedC {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Cached with DoubleCheck, so getActivityRetainedLifecycle returns the same object for the
     * whole life of this component.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerMyApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Id 0 is the only id this nested SwitchingProvider handles.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    /**
     * Passes this retained component to the activity builder, so activity components created from
     * it share its lifecycle and root.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Same id-dispatch pattern as the root's SwitchingProvider, scoped to this retained component;
     * it handles one binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerMyApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerMyApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Builds a new lifecycle object each time it is called; only the DoubleCheck wrapper in
          // initialize keeps it to one per retained component.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds only a link to the root; no service members are injected through this graph.
   */
  private static final class ServiceCImpl extends MyApp_HiltComponents.ServiceC {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerMyApp_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;


    }
  }

  /**
   * Activity-level component. It injects activities and builds helper objects with no caching:
   * every helper method creates a new instance on each call, while network and user objects come
   * from the root's cached providers.
   */
  private static final class ActivityCImpl extends MyApp_HiltComponents.ActivityC {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Used when building WxEnvChecker and WxPayUtils, which take the current activity rather than
     * the application context.
     */
    private final Activity activity;

    private ActivityCImpl(DaggerMyApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;

    }

    /**
     * New builder per call, carrying this activity component so fragments can reach its helper
     * methods.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * New builder per call for views attached directly to this activity.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * MainActivity has no injected members here, so the call does nothing; PickLocationActivity,
     * TakeMmzActivity, LoginActivity, WebviewActivity and OtherSettingActivity follow the same
     * pattern below.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectPickLocationActivity(PickLocationActivity pickLocationActivity) {
    }

    @Override
    public void injectRequestMarkActivity(RequestMarkActivity requestMarkActivity) {
      injectRequestMarkActivity2(requestMarkActivity);
    }

    @Override
    public void injectMyMarkOrdersActivity(MyMarkOrdersActivity myMarkOrdersActivity) {
      injectMyMarkOrdersActivity2(myMarkOrdersActivity);
    }

    @Override
    public void injectMarkOrderDetailActivity(MarkOrderDetailActivity markOrderDetailActivity) {
      injectMarkOrderDetailActivity2(markOrderDetailActivity);
    }

    @Override
    public void injectSaleMethodActivity(SaleMethodActivity saleMethodActivity) {
      injectSaleMethodActivity2(saleMethodActivity);
    }

    @Override
    public void injectTakeMmzActivity(TakeMmzActivity takeMmzActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectWebviewActivity(WebviewActivity webviewActivity) {
    }

    /**
     * Two unrelated classes are both named WXPayEntryActivity, one in each package; Java
     * overloading keeps them apart, and each overload goes to its own injector helper.
     */
    @Override
    public void injectWXPayEntryActivity(WXPayEntryActivity wxPayEntryActivity) {
      injectWXPayEntryActivity2(wxPayEntryActivity);
    }

    @Override
    public void injectWXPayEntryActivity(
        com.xiaobaqi.xbqdemo.wxapi.WXPayEntryActivity wxPayEntryActivity) {
      injectWXPayEntryActivity3(wxPayEntryActivity);
    }

    @Override
    public void injectWelcomeActivity(WelcomeActivity welcomeActivity) {
      injectWelcomeActivity2(welcomeActivity);
    }

    @Override
    public void injectFeedback2Activity(Feedback2Activity feedback2Activity) {
      injectFeedback2Activity2(feedback2Activity);
    }

    @Override
    public void injectDevInfoActivity(DevInfoActivity devInfoActivity) {
      injectDevInfoActivity2(devInfoActivity);
    }

    @Override
    public void injectFeedbackActivity(FeedbackActivity feedbackActivity) {
      injectFeedbackActivity2(feedbackActivity);
    }

    @Override
    public void injectOtherSettingActivity(OtherSettingActivity otherSettingActivity) {
    }

    @Override
    public void injectCommonProductActivity(CommonProductActivity commonProductActivity) {
      injectCommonProductActivity2(commonProductActivity);
    }

    @Override
    public void injectAboutActivity(AboutActivity aboutActivity) {
      injectAboutActivity2(aboutActivity);
    }

    @Override
    public void injectSettingActivity(SettingActivity settingActivity) {
      injectSettingActivity2(settingActivity);
    }

    /**
     * Empty, so no ViewModel keys are registered for activities built from this graph.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return Collections.<String>emptySet();
    }

    /**
     * Each call builds a new view-model builder tied to this activity's retained component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Builds a new factory on every call, from the Application, an empty key set and a new
     * ViewModelCBuilder. Because the key set is empty, no view model from this graph is registered
     * for injection.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), Collections.<String>emptySet(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Sets four members: the activity gets its own new FileRepository, while MapMarkApi, CommonApi
     * and UserCache are the root's shared instances.
     */
    private RequestMarkActivity injectRequestMarkActivity2(RequestMarkActivity instance) {
      RequestMarkActivity_MembersInjector.injectFileRepository(instance, fileRepository());
      RequestMarkActivity_MembersInjector.injectMapMarkApi(instance, singletonC.provideMapMarkApiProvider.get());
      RequestMarkActivity_MembersInjector.injectCommonApi(instance, singletonC.provideCommonApiProvider.get());
      RequestMarkActivity_MembersInjector.injectUserCache(instance, singletonC.provideUserCacheProvider.get());
      return instance;
    }

    private MyMarkOrdersActivity injectMyMarkOrdersActivity2(MyMarkOrdersActivity instance) {
      MyMarkOrdersActivity_MembersInjector.injectMapMarkApi(instance, singletonC.provideMapMarkApiProvider.get());
      return instance;
    }

    /**
     * fileRepository() runs twice here, once inside remoteMmzAdapter() and once directly, so the
     * adapter and the activity hold two separate FileRepository objects.
     */
    private MarkOrderDetailActivity injectMarkOrderDetailActivity2(MarkOrderDetailActivity instance) {
      MarkOrderDetailActivity_MembersInjector.injectMapMarkApi(instance, singletonC.provideMapMarkApiProvider.get());
      MarkOrderDetailActivity_MembersInjector.injectUserCache(instance, singletonC.provideUserCacheProvider.get());
      // xbqPayUtils() builds a full new chain on each call: WxPayUtils and AliPayUtils, each with
      // its own OrderStatusFetcher.
      MarkOrderDetailActivity_MembersInjector.injectXbqPayUtils(instance, xbqPayUtils());
      MarkOrderDetailActivity_MembersInjector.injectMmzAdapter(instance, remoteMmzAdapter());
      MarkOrderDetailActivity_MembersInjector.injectFileRepository(instance, fileRepository());
      return instance;
    }

    /**
     * SaleDataSv is rebuilt per injection from the application context, so two activities never
     * share one instance.
     */
    private SaleMethodActivity injectSaleMethodActivity2(SaleMethodActivity instance) {
      SaleMethodActivity_MembersInjector.injectSaleDataSv(instance, saleDataSv());
      return instance;
    }

    private WXPayEntryActivity injectWXPayEntryActivity2(WXPayEntryActivity instance) {
      WXPayEntryActivity_MembersInjector.injectUserCache(instance, singletonC.provideUserCacheProvider.get());
      return instance;
    }

    /**
     * Same as the helper above, but for the same-named class in the other package.
     */
    private com.xiaobaqi.xbqdemo.wxapi.WXPayEntryActivity injectWXPayEntryActivity3(
        com.xiaobaqi.xbqdemo.wxapi.WXPayEntryActivity instance) {
      com.xiaobaqi.xbqdemo.wxapi.WXPayEntryActivity_MembersInjector.injectUserCache(instance, singletonC.provideUserCacheProvider.get());
      return instance;
    }

    /**
     * WelcomeActivity receives the shared UserRepository and UserCache, the same instances the
     * login and settings screens get.
     */
    private WelcomeActivity injectWelcomeActivity2(WelcomeActivity instance) {
      WelcomeActivity_MembersInjector.injectUserRepository(instance, singletonC.provideUserRepositoryProvider.get());
      WelcomeActivity_MembersInjector.injectUserCache(instance, singletonC.provideUserCacheProvider.get());
      return instance;
    }

    private Feedback2Activity injectFeedback2Activity2(Feedback2Activity instance) {
      Feedback2Activity_MembersInjector.injectCommonApi(instance, singletonC.provideCommonApiProvider.get());
      Feedback2Activity_MembersInjector.injectUserCache(instance, singletonC.provideUserCacheProvider.get());
      return instance;
    }

    private DevInfoActivity injectDevInfoActivity2(DevInfoActivity instance) {
      DevInfoActivity_MembersInjector.injectWxEnvChecker(instance, wxEnvChecker());
      DevInfoActivity_MembersInjector.injectUserCache(instance, singletonC.provideUserCacheProvider.get());
      return instance;
    }

    private FeedbackActivity injectFeedbackActivity2(FeedbackActivity instance) {
      FeedbackActivity_MembersInjector.injectUserCache(instance, singletonC.provideUserCacheProvider.get());
      FeedbackActivity_MembersInjector.injectCommonApi(instance, singletonC.provideCommonApiProvider.get());
      return instance;
    }

    /**
     * A new CommonProductAdapter is created for each activity injected, so adapters are never
     * shared between screens.
     */
    private CommonProductActivity injectCommonProductActivity2(CommonProductActivity instance) {
      CommonProductActivity_MembersInjector.injectCommonApi(instance, singletonC.provideCommonApiProvider.get());
      CommonProductActivity_MembersInjector.injectAdapter(instance, new CommonProductAdapter());
      return instance;
    }

    private AboutActivity injectAboutActivity2(AboutActivity instance) {
      AboutActivity_MembersInjector.injectCommonApi(instance, singletonC.provideCommonApiProvider.get());
      return instance;
    }

    private SettingActivity injectSettingActivity2(SettingActivity instance) {
      SettingActivity_MembersInjector.injectCommonApi(instance, singletonC.provideCommonApiProvider.get());
      SettingActivity_MembersInjector.injectUserCache(instance, singletonC.provideUserCacheProvider.get());
      SettingActivity_MembersInjector.injectUserRepository(instance, singletonC.provideUserRepositoryProvider.get());
      return instance;
    }

    /**
     * Wraps a new FileRepository; see the note on injectMarkOrderDetailActivity2 about this
     * producing a second instance there.
     */
    private RemoteMmzAdapter remoteMmzAdapter() {
      return new RemoteMmzAdapter(fileRepository());
    }

    /**
     * Not cached: every call builds a new FileRepository around the root's single UserCache and
     * CommonApi.
     */
    private FileRepository fileRepository() {
      return new FileRepository(singletonC.provideUserCacheProvider.get(), singletonC.provideCommonApiProvider.get());
    }

    /**
     * Uses the application context rather than the activity, so the result does not hold a
     * reference to the activity.
     */
    private SaleDataSv saleDataSv() {
      return new SaleDataSv(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    /**
     * Built around this component's Activity; fragment components reach it through activityCImpl,
     * so a dialog gets a checker bound to its host activity.
     */
    private WxEnvChecker wxEnvChecker() {
      return new WxEnvChecker(activity);
    }

    /**
     * Calls wxPayUtils() and aliPayUtils() once each, and each of those calls
     * orderStatusFetcher(), so one XbqPayUtils ends up with two distinct OrderStatusFetcher
     * objects.
     */
    private XbqPayUtils xbqPayUtils() {
      return new XbqPayUtils(wxPayUtils(), aliPayUtils());
    }

    /**
     * Needs the Activity, while AliPayUtils below is built without it; both share the root's
     * CommonApi and UserCache.
     */
    private WxPayUtils wxPayUtils() {
      return new WxPayUtils(activity, singletonC.provideCommonApiProvider.get(), singletonC.provideUserCacheProvider.get(), orderStatusFetcher());
    }

    private AliPayUtils aliPayUtils() {
      return new AliPayUtils(singletonC.provideCommonApiProvider.get(), singletonC.provideUserCacheProvider.get(), orderStatusFetcher());
    }

    /**
     * Not cached: it takes the shared CommonApi and UserCache plus the application context, and a
     * new fetcher is made per call.
     */
    private OrderStatusFetcher orderStatusFetcher() {
      return new OrderStatusFetcher(singletonC.provideCommonApiProvider.get(), singletonC.provideUserCacheProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }
  }

  /**
   * Holds links to the root and retained component; its view-model map is empty, so no view model
   * is supplied from here.
   */
  private static final class ViewModelCImpl extends MyApp_HiltComponents.ViewModelC {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private ViewModelCImpl(DaggerMyApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * An empty map means no ViewModel class has a provider in this graph.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return Collections.<String, Provider<ViewModel>>emptyMap();
    }
  }

  /**
   * View component attached directly to an activity; it keeps references to its ancestors and
   * injects nothing itself.
   */
  private static final class ViewCImpl extends MyApp_HiltComponents.ViewC {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerMyApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        android.view.View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Fragment-level component. Some of its helpers come from the activity component (saleDataSv,
   * wxEnvChecker), and it builds ExampleDataSv itself.
   */
  private static final class FragmentCImpl extends MyApp_HiltComponents.FragmentC {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerMyApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the host activity, so a fragment and its activity use factories built the same
     * way; each call still creates a new factory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * New builder per call, carrying this fragment component as the parent.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectMineFragment(MineFragment mineFragment) {
      injectMineFragment2(mineFragment);
    }

    /**
     * NearbyFragment has no injected members; PrivacyDialogFragment and PickStoreCategoryDialog
     * below behave the same way.
     */
    @Override
    public void injectNearbyFragment(NearbyFragment nearbyFragment) {
    }

    @Override
    public void injectKefuFragment(KefuFragment kefuFragment) {
      injectKefuFragment2(kefuFragment);
    }

    @Override
    public void injectExampleFragment(ExampleFragment exampleFragment) {
      injectExampleFragment2(exampleFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectRegisterFragment(RegisterFragment registerFragment) {
      injectRegisterFragment2(registerFragment);
    }

    @Override
    public void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment) {
      injectDeleteAccountFragment2(deleteAccountFragment);
    }

    @Override
    public void injectChoosePayTypeDialog(ChoosePayTypeDialog choosePayTypeDialog) {
      injectChoosePayTypeDialog2(choosePayTypeDialog);
    }

    @Override
    public void injectPrivacyDialogFragment(PrivacyDialogFragment privacyDialogFragment) {
    }

    @Override
    public void injectPickStoreCategoryDialog(PickStoreCategoryDialog pickStoreCategoryDialog) {
    }

    private KefuFragment injectKefuFragment2(KefuFragment instance) {
      KefuFragment_MembersInjector.injectUserCache(instance, singletonC.provideUserCacheProvider.get());
      return instance;
    }

    /**
     * saleDataSv() comes from the activity component and exampleDataSv() from this one; both build
     * new instances from the application context on every call.
     */
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      HomeFragment_MembersInjector.injectSaleDataSv(instance, activityCImpl.saleDataSv());
      HomeFragment_MembersInjector.injectExampleDataSv(instance, exampleDataSv());
      return instance;
    }

    private ExampleFragment injectExampleFragment2(ExampleFragment instance) {
      ExampleFragment_MembersInjector.injectExampleDataSv(instance, exampleDataSv());
      return instance;
    }

    private MineFragment injectMineFragment2(MineFragment instance) {
      MineFragment_MembersInjector.injectUserCache(instance, singletonC.provideUserCacheProvider.get());
      return instance;
    }

    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      LoginFragment_MembersInjector.injectUserRepository(instance, singletonC.provideUserRepositoryProvider.get());
      return instance;
    }

    private RegisterFragment injectRegisterFragment2(RegisterFragment instance) {
      RegisterFragment_MembersInjector.injectUserRepository(instance, singletonC.provideUserRepositoryProvider.get());
      return instance;
    }

    private DeleteAccountFragment injectDeleteAccountFragment2(DeleteAccountFragment instance) {
      DeleteAccountFragment_MembersInjector.injectUserRepository(instance, singletonC.provideUserRepositoryProvider.get());
      return instance;
    }

    /**
     * Combines the root's shared UserCache with a WxEnvChecker bound to the host activity.
     */
    private ChoosePayTypeDialog injectChoosePayTypeDialog2(ChoosePayTypeDialog instance) {
      ChoosePayTypeDialog_MembersInjector.injectUserCache(instance, singletonC.provideUserCacheProvider.get());
      ChoosePayTypeDialog_MembersInjector.injectWxEnvChecker(instance, activityCImpl.wxEnvChecker());
      return instance;
    }

    /**
     * Not cached: a new instance per call, so HomeFragment and ExampleFragment each get their own.
     */
    private ExampleDataSv exampleDataSv() {
      return new ExampleDataSv(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }
  }

  /**
   * Deepest component; it holds the full ancestor chain for a view inside a fragment and injects
   * nothing itself.
   */
  private static final class ViewWithFragmentCImpl extends MyApp_HiltComponents.ViewWithFragmentC {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerMyApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, android.view.View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Collects modules for the root component. Only ApplicationContextModule is required; the
   * network module falls back to a new default.
   */
  public static final class Builder {
    private XbqNetModule xbqNetModule;

    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Only checks for null and does not store the module, so passing it has no other effect; the
     * two deprecated setters below work the same way.
     */
    @Deprecated
    public Builder xbqComponentModule(XbqComponentModule xbqComponentModule) {
      Preconditions.checkNotNull(xbqComponentModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    @Deprecated
    public Builder xbqAppModule(XbqAppModule xbqAppModule) {
      Preconditions.checkNotNull(xbqAppModule);
      return this;
    }

    /**
     * Optional; if never called, build() creates a default XbqNetModule.
     */
    public Builder xbqNetModule(XbqNetModule xbqNetModule) {
      this.xbqNetModule = Preconditions.checkNotNull(xbqNetModule);
      return this;
    }

    /**
     * Fails when applicationContextModule was never set. Each call returns a new root with its own
     * providers, so two calls never share cached objects.
     */
    public MyApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Stores the default in the field, so a second build() on the same Builder reuses that
      // module instance.
      if (xbqNetModule == null) {
        this.xbqNetModule = new XbqNetModule();
      }
      return new DaggerMyApp_HiltComponents_SingletonC(applicationContextModule, xbqNetModule);
    }
  }
}
