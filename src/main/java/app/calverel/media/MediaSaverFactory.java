/*
 * Supplies MediaSaver objects to Dagger. Each get() asks the Context provider for a context and
 * passes it to newInstance, which always constructs a new MediaSaver. create wraps the
 * constructor, and newInstance builds one from a ready Context without a provider.
 */
package app.calverel.media;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MediaSaverFactory implements Factory<MediaSaver> {
    private final Provider<Context> contextProvider;

    public MediaSaverFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static MediaSaverFactory create(Provider<Context> contextProvider) {
        return new MediaSaverFactory(contextProvider);
    }

    public static MediaSaver newInstance(Context context) {
        return new MediaSaver(context);
    }

    @Override
    public MediaSaver get() {
        return newInstance(contextProvider.get());
    }
}
