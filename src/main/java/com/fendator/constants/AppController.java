package com.fendator.constants;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import app.di.AppComponent;

import c4.AppModule;

import com.facebook.stetho.Stetho;

import d3.ViewfinderComponent;

import dagger.android.DispatchingAndroidInjector;

import java.util.UUID;

import k9.f_2;

import ud.a_2;
import ud.c_2;

import v3.PreferencesHolder;

import yf.DeviceHelper;

public final class AppController
        extends MultiDexApplication
        implements a_2, c_2 {

    public static AppController instance;

    public DispatchingAndroidInjector<Activity> activityInjector;
    public DispatchingAndroidInjector<Service> serviceInjector;
    public DeviceHelper deviceHelper;
    public PreferencesHolder preferencesHolder;

    public ViewfinderComponent viewfinderComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        Stetho.initializeWithDefaults(this);
        AppComponent component = new AppComponent(new AppModule(), new DeviceHelper(7), this);
        activityInjector = new DispatchingAndroidInjector<>(component.getInjectorMap());
        serviceInjector = new DispatchingAndroidInjector<>(component.getInjectorMap());
        preferencesHolder = component.preferencesHolderProvider.get();

        instance = this;
        // Startup stops with an exception when this component is absent.
        f_2 firebaseCrashlytics = d9.c_2.c()
                .b(f_2.class);
        if (firebaseCrashlytics == null)
            throw new NullPointerException("FirebaseCrashlytics component is not present.");

        // Values already assigned to these public fields are kept, not replaced.
        if (viewfinderComponent == null)
            viewfinderComponent = new ViewfinderComponent(preferencesHolder);

        if (deviceHelper == null)
            deviceHelper = new DeviceHelper(preferencesHolder);

        // A fresh UUID is made on every start but is written only when no id is stored yet.
        String deviceId = UUID.randomUUID().toString();
        String deviceName = getDeviceName();
        SharedPreferences preferences = preferencesHolder.preferences;
        // A missing key reads as the text "null"; the case-insensitive check also treats a stored
        // "NULL" as missing.
        String storedDeviceId = preferences.getString("device_id", preferences.getString("device_id", "null"));
        if (storedDeviceId.equalsIgnoreCase("null"))
            preferencesHolder.preferences.edit().putString("device_id", deviceId).apply();
        // The model name is overwritten on every start.
        preferencesHolder.preferences.edit().putString("device_model", deviceName).apply();
    }

    /**
     * Uppercases the first letter at the start and after each whitespace; other letters keep their
     * case. Punctuation does not clear the flag, so "(ab cd" gives "(Ab Cd". Null or empty input
     * is returned unchanged.
     */
    public static String capitalizeWords(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        char[] arr = str.toCharArray();
        boolean capitalizeNext = true;
        StringBuilder phrase = new StringBuilder();
        for (char c : arr) {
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
        // Case-sensitive check. Manufacturer "abc" with model "abc q1" gives "Abc Q1"; with model
        // "q1" it gives "Abc q1", leaving the model uncapitalized.
        if (model.startsWith(manufacturer)) {
            return capitalizeWords(model);
        } else {
            return capitalizeWords(manufacturer) + " " + model;
        }
    }

    @Override
    public DispatchingAndroidInjector<Service> a() {
        return serviceInjector;
    }

    @Override
    public DispatchingAndroidInjector<Activity> b() {
        return activityInjector;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        t2.c_2.b(this).e(level);
    }
}
