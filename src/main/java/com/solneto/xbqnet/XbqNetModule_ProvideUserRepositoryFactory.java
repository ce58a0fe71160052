/*
 * Exposes UserRepositoryImpl through the UserRepository interface by passing the provider's
 * instance to the module's provideUserRepository, so code that injects it depends on the interface
 * only.
 */
package com.solneto.xbqnet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls XbqNetModule.provideUserRepository with the UserRepositoryImpl from its provider.
 */
public final class XbqNetModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final XbqNetModule module;

  private final Provider<UserRepositoryImpl> userRepositoryImplProvider;

  public XbqNetModule_ProvideUserRepositoryFactory(XbqNetModule module, Provider<UserRepositoryImpl> userRepositoryImplProvider) {
    this.module = module;
    this.userRepositoryImplProvider = userRepositoryImplProvider;
  }

  @Override
  public UserRepository get() {
    // UserRepositoryImpl is annotated Singleton, so under a scoped component its provider can
    // return one instance even though this get keeps no copy.
    return provideUserRepository(module, userRepositoryImplProvider.get());
  }

  public static XbqNetModule_ProvideUserRepositoryFactory create(XbqNetModule module,
      Provider<UserRepositoryImpl> userRepositoryImplProvider) {
    return new XbqNetModule_ProvideUserRepositoryFactory(module, userRepositoryImplProvider);
  }

  public static UserRepository provideUserRepository(XbqNetModule instance, UserRepositoryImpl userRepositoryImpl) {
    // A null result fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(userRepositoryImpl));
  }
}
