/*
 * Sets up the app process when it starts: it turns on Stetho, builds the Dagger component and its
 * injectors, keeps the preferences holder, and publishes itself as the static instance. It then
 * starts Firebase and records a device id and device model in shared preferences. The static
 * helpers build a readable device name from the build fields, and memory-trim callbacks are passed
 * on to Glide.
 */
package com.fendator.constants;

import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import app.di.DaggerAppComponent;

import modules.AppModule;

import com.bumptech.glide.Glide;
import com.facebook.stetho.Stetho;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasAndroidInjector;

import data.DataModule;

import java.util.Collections;
import java.util.UUID;

import local.AppPreferences;

public final class AppController
        extends MultiDexApplication
        implements HasAndroidInjector {

    public static AppController instance;

    // dagger-android 2.28.3 asks the application for one injector (HasAndroidInjector); both
    // dispatchers are built from the same map, which holds the activities and the service.
    public DispatchingAndroidInjector<Object> activityInjector;
    public DispatchingAndroidInjector<Object> serviceInjector;
    public AppPreferences preferencesHolder;

    @Override
    public void onCreate() {
        super.onCreate();

        Stetho.initializeWithDefaults(this);
        // The injectors and the preferences holder all come from this single component, so it has
        // to be built before any of them is read.
        DaggerAppComponent component = new DaggerAppComponent(new AppModule(), new DataModule(), this);
        activityInjector = DispatchingAndroidInjector_Factory.newInstance(component.getInjectorMap(), Collections.emptyMap());
        serviceInjector = DispatchingAndroidInjector_Factory.newInstance(component.getInjectorMap(), Collections.emptyMap());
        preferencesHolder = component.sharedPrefsProvider.get();

        // Set after the injectors and preferences exist, so code reading the static instance finds
        // them filled in.
        instance = this;
        // No merged library manifest declares FirebaseInitProvider in this build, so the default
        // app is started here, from the Firebase settings in the resources; where the provider
        // has already started it, the running instance is kept.
        FirebaseApp.initializeApp(this);
        FirebaseCrashlytics firebaseCrashlytics = FirebaseApp.getInstance()
                .get(FirebaseCrashlytics.class);
        // Startup stops here with an exception if Crashlytics is not registered with the default
        // Firebase app.
        if (firebaseCrashlytics == null)
            throw new NullPointerException("FirebaseCrashlytics component is not present.");

        // A fresh UUID is made on every start, but it is stored only when no id has been saved
        // yet.
        String deviceId = UUID.randomUUID().toString();
        String deviceName = getDeviceName();
        SharedPreferences preferences = preferencesHolder.preferences;
        String storedDeviceId = preferences.getString("device_id", preferences.getString("device_id", "null"));
        // The literal text "null" marks a missing id, so the id is written once and kept on later
        // starts, while the model is rewritten on every start.
        if (storedDeviceId.equalsIgnoreCase("null"))
            preferencesHolder.preferences.edit().putString("device_id", deviceId).apply();
        preferencesHolder.preferences.edit().putString("device_model", deviceName).apply();
    }

    /**
     * Null or empty input is returned unchanged.
     */
    public static String capitalizeWords(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        char[] arr = str.toCharArray();
        boolean capitalizeNext = true;
        StringBuilder phrase = new StringBuilder();
        for (char c : arr) {
            // The flag stays set across non-letters until a letter is reached, so "1st floor"
            // becomes "1St Floor".
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c));
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase.append(c);
        }

        return phrase.toString();
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The prefix check is case-sensitive; with manufacturer "abc" and model "abc one" the
        // result is "Abc One", and otherwise the model is appended unchanged.
        if (model.startsWith(manufacturer)) {
            return capitalizeWords(model);
        } else {
            return capitalizeWords(manufacturer) + " " + model;
        }
    }

    /**
     * Serves AndroidInjection.inject for the activities and the messaging service alike.
     */
    @Override
    public AndroidInjector<Object> androidInjector() {
        return activityInjector;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Glide trims its caches for the same memory level the system reports.
        Glide.get(this).trimMemory(level);
    }
}
