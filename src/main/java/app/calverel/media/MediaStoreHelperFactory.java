/*
 * Supplies MediaStoreHelper objects to Dagger from two providers: one for Context and one for
 * FileTimestamps, held as dateTimeHelperProvider. Each get() calls both providers, context first,
 * and passes the results to newInstance, so every call makes a new helper. create wraps the
 * constructor, and newInstance builds a helper from ready values without providers.
 */
package app.calverel.media;

import android.content.Context;

import com.lanvitix.connect.calverel.control.util.FileTimestamps;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MediaStoreHelperFactory implements Factory<MediaStoreHelper> {
    private final Provider<Context> contextProvider;

    private final Provider<FileTimestamps> dateTimeHelperProvider;

    public MediaStoreHelperFactory(Provider<Context> contextProvider, Provider<FileTimestamps> dateTimeHelperProvider) {
        this.contextProvider = contextProvider;
        this.dateTimeHelperProvider = dateTimeHelperProvider;
    }

    public static MediaStoreHelperFactory create(Provider<Context> contextProvider, Provider<FileTimestamps> dateTimeHelperProvider) {
        return new MediaStoreHelperFactory(contextProvider, dateTimeHelperProvider);
    }

    public static MediaStoreHelper newInstance(Context context, FileTimestamps dateTimeHelper) {
        return new MediaStoreHelper(context, dateTimeHelper);
    }

    @Override
    public MediaStoreHelper get() {
        return newInstance(contextProvider.get(), dateTimeHelperProvider.get());
    }
}
