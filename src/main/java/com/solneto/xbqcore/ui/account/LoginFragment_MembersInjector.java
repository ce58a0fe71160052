/*
 * Puts a UserRepository into a LoginFragment. injectMembers reads the stored provider once per
 * call and writes the value through the static setter, which callers may also use directly.
 */
package com.solneto.xbqcore.ui.account;

import com.solneto.xbqnet.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the LoginFragment's userRepository field by direct assignment, so that field must stay non-
 * private in this package.
 */
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<UserRepository> userRepositoryProvider;

  public LoginFragment_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new LoginFragment_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // A fresh provider read on each call; a second injectMembers overwrites the field.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(LoginFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
