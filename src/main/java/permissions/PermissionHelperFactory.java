/*
 * Defers asking the Context provider until get(), then builds a new PermissionHelper each time
 * through newInstance. The static create wraps a provider into a factory, and newInstance builds a
 * helper straight from a Context.
 */
package permissions;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PermissionHelperFactory implements Factory<PermissionHelper> {
    private final Provider<Context> contextProvider;

    public PermissionHelperFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PermissionHelperFactory create(Provider<Context> contextProvider) {
        return new PermissionHelperFactory(contextProvider);
    }

    public static PermissionHelper newInstance(Context context) {
        return new PermissionHelper(context);
    }

    @Override
    public PermissionHelper get() {
        return newInstance(contextProvider.get());
    }
}
