/*
 * Maps kind to one of four no-argument AppModule methods; get() returns a new object every call.
 */
package modules;

import dagger.internal.Factory;

/**
 * Kind picks the AppModule object that needs no dependency: 0 the logging interceptor, 1 Gson,
 * 2 the preferences file name, 3 the scheduler provider.
 */
public final class AppModuleProvider implements Factory {

    public final AppModule module;
    public final int kind;

    public AppModuleProvider(AppModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return module.provideLoggingInterceptor();
            case 1:
                return module.provideGson();
            case 2:
                return module.providePreferencesName();
            // Kind 3, any higher kind and any negative kind all give the scheduler provider.
            default:
                return module.provideSchedulerProvider();
        }
    }
}
