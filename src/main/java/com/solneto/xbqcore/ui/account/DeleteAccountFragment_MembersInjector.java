/*
 * Puts a UserRepository into a DeleteAccountFragment. The provider is given at construction, and
 * injectMembers reads it each time it runs. injectUserRepository then writes the value straight
 * into the fragment.
 */
package com.solneto.xbqcore.ui.account;

import com.solneto.xbqnet.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the DeleteAccountFragment's userRepository field by direct assignment, so that field must
 * stay non-private in this package.
 */
public final class DeleteAccountFragment_MembersInjector implements MembersInjector<DeleteAccountFragment> {
  /**
   * Read once per injectMembers call. Whether calls share one repository depends on how the
   * provider is bound.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public DeleteAccountFragment_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<DeleteAccountFragment> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new DeleteAccountFragment_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(DeleteAccountFragment instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a repository can set the field without a provider.
   */
  public static void injectUserRepository(DeleteAccountFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
