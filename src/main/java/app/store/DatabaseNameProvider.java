/*
 * Factory that supplies the database name as a String: get takes a Context from the injected
 * provider and hands it to provideDbName, which asks StoreConfig.databaseName for the name and
 * throws through checkNotNull if it is null.
 */
package app.store;

import android.content.Context;

import di.Factory;
import di.Preconditions;
import inject.Provider;

public final class DatabaseNameProvider implements Factory<String> {
    private final Provider<Context> contextProvider;

    public DatabaseNameProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static DatabaseNameProvider create(Provider<Context> contextProvider) {
        return new DatabaseNameProvider(contextProvider);
    }

    public static String provideDbName(Context context) {
        return Preconditions.checkNotNull(StoreConfig.databaseName(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provideDbName(this.contextProvider.get());
    }
}
