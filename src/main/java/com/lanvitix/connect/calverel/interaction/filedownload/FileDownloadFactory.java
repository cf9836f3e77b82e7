/*
 * Builds a FileDownloadQueue for injection: get() resolves one FileDownloadManager from the stored
 * provider and hands it to newInstance, which constructs a fresh queue each time.
 */
package com.lanvitix.connect.calverel.interaction.filedownload;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class FileDownloadFactory implements Factory<FileDownloadQueue> {
  private final Provider<FileDownloadManager> provider;

  public FileDownloadFactory(Provider<FileDownloadManager> provider) {
    this.provider = provider;
  }

  @Override
  public FileDownloadQueue get() {
    // The manager is looked up on every call, so two queues share a manager only if the provider
    // returns the same object.
    return newInstance(provider.get());
  }

  public static FileDownloadFactory create(Provider<FileDownloadManager> provider) {
    return new FileDownloadFactory(provider);
  }

  public static FileDownloadQueue newInstance(FileDownloadManager provider) {
    return new FileDownloadQueue(provider);
  }
}
