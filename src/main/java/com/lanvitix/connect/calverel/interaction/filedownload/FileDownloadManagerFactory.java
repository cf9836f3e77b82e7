/*
 * Supplies FileDownloadManager instances for injection. The four providers are held unresolved
 * until get(), which resolves them in the order context, repository, media store helper, media
 * saver. It then passes them to newInstance, whose constructor call creates a new manager every
 * time.
 */
package com.lanvitix.connect.calverel.interaction.filedownload;

import android.content.Context;

import com.lanvitix.connect.calverel.interaction.repository.CalveRelRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import app.calverel.media.MediaSaver;
import app.calverel.media.MediaStoreHelper;
import javax.inject.Provider;

@DaggerGenerated
public final class FileDownloadManagerFactory implements Factory<FileDownloadManager> {
  private final Provider<Context> contextProvider;

  private final Provider<CalveRelRepository> repositoryProvider;

  /**
   * Despite its name, this provider yields the MediaStoreHelper, passed as the third constructor
   * argument.
   */
  private final Provider<MediaStoreHelper> settingsProvider;

  /**
   * Despite its name, this provider yields the MediaSaver, passed as the fourth and last
   * constructor argument.
   */
  private final Provider<MediaSaver> apiProvider;

  public FileDownloadManagerFactory(Provider<Context> contextProvider,
      Provider<CalveRelRepository> repositoryProvider, Provider<MediaStoreHelper> settingsProvider,
      Provider<MediaSaver> apiProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public FileDownloadManager get() {
    // If any provider throws, the later ones are not resolved and no manager is built.
    return newInstance(contextProvider.get(), repositoryProvider.get(), settingsProvider.get(), apiProvider.get());
  }

  public static FileDownloadManagerFactory create(Provider<Context> contextProvider,
      Provider<CalveRelRepository> repositoryProvider, Provider<MediaStoreHelper> settingsProvider,
      Provider<MediaSaver> apiProvider) {
    return new FileDownloadManagerFactory(contextProvider, repositoryProvider, settingsProvider, apiProvider);
  }

  /**
   * Static so that callers already holding plain instances can build a manager without providers;
   * the argument order must match the FileDownloadManager constructor.
   */
  public static FileDownloadManager newInstance(Context context, CalveRelRepository repository,
      MediaStoreHelper settings, MediaSaver api) {
    return new FileDownloadManager(context, repository, settings, api);
  }
}
