/*
 * Adapts the single-dependency AppModule methods to Factory. get() resolves the dependency
 * provider on every call and casts its value to what the chosen method takes. It returns a new
 * object each time.
 */
package modules;

import android.app.Application;
import android.content.Context;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;
import local.AppPreferences;
import local.LocalDataSource;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Kind picks the AppModule object built from one dependency: 0 the header interceptor
 * (RemoteRepository) from the LocalDataSource, 1 the API from Retrofit, 2 Retrofit from OkHttp
 * (and the context, for the base URL setting), 3 the context from the Application, 4 the
 * LocalDataSource from the preferences, 5 the view model factory from the provider map.
 */
public final class AppModuleDependentProvider implements Factory {

    public final AppModule module;
    public final Provider dependency;
    /**
     * Only kind 2 reads it; the three-argument constructor leaves it null.
     */
    public final Provider context;
    public final int kind;

    public AppModuleDependentProvider(AppModule module, Provider dependency, int kind) {
        this(module, dependency, null, kind);
    }

    public AppModuleDependentProvider(AppModule module, Provider dependency, Provider context, int kind) {
        this.module = module;
        this.dependency = dependency;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return module.provideRemoteRepository((LocalDataSource) dependency.get());
            case 1:
                return module.provideApiService((Retrofit) dependency.get());
            case 2:
                // Needs the four-argument constructor; built with three, context is null and this
                // throws NullPointerException.
                return module.provideRetrofit((OkHttpClient) dependency.get(), (Context) context.get());
            case 3:
                return module.provideContext((Application) dependency.get());
            case 4:
                return module.provideLocalDataSource((AppPreferences) dependency.get());
            // Kind 5 and every unknown kind land here, so a wrong kind fails at the Map cast.
            default:
                return module.provideViewModelFactory((Map) dependency.get());
        }
    }
}
