/*
 * The Factory form of DataModule.provideRepository. get() resolves all four providers, casts them
 * and passes kind through. Because provideRepository constructs on every call, each get() yields a
 * new repository.
 */
package modules;

import javax.inject.Provider;

import app.config.SchedulerProvider;
import com.google.gson.Gson;
import dagger.internal.Factory;
import data.DataModule;
import local.AppPreferences;
import remote.ApiService;

/**
 * Builds the repository of the given kind (see DataModule.provideRepository) from the shared API,
 * preferences, Gson and schedulers.
 */
public final class DataModuleProvider implements Factory {

    public final DataModule module;
    public final Provider api;
    public final Provider preferences;
    public final Provider gson;
    public final Provider schedulers;
    public final int kind;

    public DataModuleProvider(DataModule module, Provider api, Provider preferences, Provider gson, Provider schedulers, int kind) {
        this.module = module;
        this.api = api;
        this.preferences = preferences;
        this.gson = gson;
        this.schedulers = schedulers;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // All four providers are called on every get(), in argument order; a provider of the wrong
        // type throws ClassCastException.
        return module.provideRepository(kind, (ApiService) api.get(), (AppPreferences) preferences.get(),
                (Gson) gson.get(), (SchedulerProvider) schedulers.get());
    }
}
