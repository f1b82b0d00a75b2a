/*
 * Launch screen that inflates the splash layout with no view model and, after a fixed delay, hands
 * control to SwitchRunnable kind 7 with the intent that started it.
 */
package com.fendator.ui.views;

import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.util.SwitchRunnable;

import com.fendator.R;
import com.fendator.ui.base.BaseActivity;

import viewmodel.ViewModelFactory;

/**
 * The launcher: shows the logo, then opens Home, passing on the "type" extra a push notification
 * started it with (SwitchRunnable kind 7), and finishes.
 */
public class Splash extends BaseActivity<ViewDataBinding, ViewModel> {

    public static final int LAUNCH_FLAG = 0;

    /** How long the logo stays, in milliseconds. */
    public static final long SPLASH_DELAY = 2000L;

    public ViewModelFactory viewModelFactory;

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_splash;
    }

    @Override
    public final int getBindingVariable() {
        return 2;
    }

    /**
     * activity_splash binds no view model.
     */
    @Override
    public final ViewModel createViewModel() {
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Handler() binds to the looper of the main thread here in onCreate. The runnable fires
        // 2000 ms later and gets getIntent(), so the push extras reach Home.
        new Handler().postDelayed(new SwitchRunnable(this, 7, getIntent()), SPLASH_DELAY);
    }
}
