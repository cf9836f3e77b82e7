/*
 * Creates a new LoginViewModel with no dependencies on each get call, while create always returns
 * the same factory held by SingletonHolder.
 */
package com.lanvitix.connect.login;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class LoginViewModelFactory implements Factory<LoginViewModel> {

    /**
     * Initialized by the class loader on first access to create.
     */
    public static final class SingletonHolder {
        private static final LoginViewModelFactory INSTANCE = new LoginViewModelFactory();

        private SingletonHolder() {
        }
    }

    @Override
    public LoginViewModel get() {
        return newInstance();
    }

    public static LoginViewModelFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static LoginViewModel newInstance() {
        return new LoginViewModel();
    }
}
