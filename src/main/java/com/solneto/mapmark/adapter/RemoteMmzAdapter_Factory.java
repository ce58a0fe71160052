/*
 * Supplies RemoteMmzAdapter objects through Dagger's Factory interface: create stores a
 * FileRepository provider, and get asks that provider for a repository and hands it to
 * newInstance, which calls the adapter constructor.
 */
package com.solneto.mapmark.adapter;

import com.solneto.xbqnet.FileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteMmzAdapter_Factory implements Factory<RemoteMmzAdapter> {
  private final Provider<FileRepository> fileRepositoryProvider;

  public RemoteMmzAdapter_Factory(Provider<FileRepository> fileRepositoryProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public RemoteMmzAdapter get() {
    // Builds a new adapter on every call; this factory caches no instance.
    return newInstance(fileRepositoryProvider.get());
  }

  public static RemoteMmzAdapter_Factory create(Provider<FileRepository> fileRepositoryProvider) {
    return new RemoteMmzAdapter_Factory(fileRepositoryProvider);
  }

  public static RemoteMmzAdapter newInstance(FileRepository fileRepository) {
    return new RemoteMmzAdapter(fileRepository);
  }
}
