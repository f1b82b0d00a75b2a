/*
 * Gives every data-bound activity the same onCreate order: inject, start the activity, fetch the
 * analytics instance, apply the stored language, inflate the layout through data binding, then
 * take the subclass's view model and bind it. Subclasses supply only the layout, the binding
 * variable id and the view model. They then reach the binding and the view model through the
 * public fields.
 */
package com.fendator.ui.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.fendator.constants.AppController;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.AndroidInjection;

import java.util.Locale;

/**
 * Base for the data-bound activities (Splash, Home, Login, SignUp, ForgetPwd): injects the
 * activity, applies the chosen language, inflates the layout with its binding and binds the view
 * model that the subclass creates to its variable.
 */
public abstract class BaseActivity<T extends ViewDataBinding, V extends ViewModel> extends AppCompatActivity {

    public T viewDataBinding;
    public V viewModel;
    public FirebaseAnalytics analytics;

    public abstract int getLayoutRes();

    public abstract int getBindingVariable();

    public abstract V createViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first: createViewModel reads the injected factory.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        analytics = FirebaseAnalytics.getInstance(this);
        // The locale goes in before setContentView so the inflated views take the chosen
        // language's strings and layout direction.
        setAppLocale();
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutRes());
        viewModel = createViewModel();
        viewDataBinding.setVariable(getBindingVariable(), viewModel);
        // Pushes the view model into the views now rather than on the next frame.
        viewDataBinding.executePendingBindings();
    }

    /**
     * Applies the language stored under "lang" ("en" or "ar") to this activity's resources, with
     * its layout direction.
     */
    public void setAppLocale() {
        Locale locale = new Locale(AppController.instance.preferencesHolder.getLanguage());
        Locale.setDefault(locale);
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        // Updates this activity's Resources in place. The language is read again on each onCreate,
        // so a new setting shows in activities created after it.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
