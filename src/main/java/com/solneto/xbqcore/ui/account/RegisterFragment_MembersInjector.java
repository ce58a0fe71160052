/*
 * Puts a UserRepository into a RegisterFragment. Each injectMembers call reads the provider given
 * at construction and assigns the value through the static setter, replacing any earlier value.
 */
package com.solneto.xbqcore.ui.account;

import com.solneto.xbqnet.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the RegisterFragment's userRepository field by direct assignment, so that field must stay
 * non-private in this package.
 */
public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  /**
   * Kept for the injector's lifetime and read once per injection.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public RegisterFragment_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new RegisterFragment_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(RegisterFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
