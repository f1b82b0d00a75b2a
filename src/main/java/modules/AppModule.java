/*
 * Plain factory methods for the application-wide objects; each call returns a new instance, so
 * keeping one of each is up to the callers. The HTTP objects form a chain. Preferences feed
 * LocalDataSource, which feeds the header RemoteRepository. That and the logging interceptor build
 * OkHttp, which builds Retrofit, which builds ApiService.
 */
package modules;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.config.DefaultSchedulerProvider;
import app.config.SchedulerProvider;

import com.fendator.R;
import com.google.gson.Gson;

import java.util.Map;

import javax.inject.Provider;

import local.AppPreferences;
import local.LocalDataSource;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import remote.ApiService;
import remote.RemoteRepository;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import viewmodel.ViewModelFactory;

/**
 * The application-wide objects: context, preferences, the HTTP stack (logging and header
 * interceptors, OkHttp, Retrofit, the API), Gson, the schedulers and the view model factory.
 * AppModuleProvider, AppModuleDependentProvider and ThreeDependencyFactory call these.
 */
public final class AppModule {

    /** Name of the app's SharedPreferences file. */
    public static final String PREFERENCES_NAME = "fendator_prefs";

    public Context provideContext(Application application) {
        // The Application itself serves as the Context, so it lives as long as the process.
        return application;
    }

    public String providePreferencesName() {
        return PREFERENCES_NAME;
    }

    public LocalDataSource provideLocalDataSource(AppPreferences preferences) {
        return new LocalDataSource(preferences);
    }

    public HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY logs headers and the full request and response bodies of every call.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }

    public RemoteRepository provideRemoteRepository(LocalDataSource localDataSource) {
        return new RemoteRepository(localDataSource);
    }

    public OkHttpClient provideOkHttpClient(HttpLoggingInterceptor logging, RemoteRepository headers) {
        // Headers are added first, so the logging interceptor runs after them and logs each
        // request with those headers already added.
        return new OkHttpClient.Builder()
                .addInterceptor(headers)
                .addInterceptor(logging)
                .build();
    }

    /** The base URL is the base_url setting (res/values/config.xml). */
    public Retrofit provideRetrofit(OkHttpClient client, Context context) {
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public ApiService provideApiService(Retrofit retrofit) {
        // Retrofit.create returns a dynamic proxy, so ApiService must be an interface.
        return retrofit.create(ApiService.class);
    }

    public Gson provideGson() {
        return new Gson();
    }

    public SchedulerProvider provideSchedulerProvider() {
        return new DefaultSchedulerProvider();
    }

    public ViewModelFactory provideViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> providers) {
        return new ViewModelFactory(providers);
    }
}
