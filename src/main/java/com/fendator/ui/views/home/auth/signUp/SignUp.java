/*
 * Registration screen. It creates a SignUpViewModel, binds it to activity_sign_up and asks the
 * sign-up repository to load nationalities. Page, auth and nationality results each go to a
 * SignUpCallback with its own index, and the loading flag goes to a ViewModelCallback. A
 * HomeClickListener handles taps on the terms text. When termsDialog is set and showing, back
 * dismisses it. Going to login also closes the activities beneath this one.
 */
package com.fendator.ui.views.home.auth.signUp;

import app.binding.FormFieldsBinding;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.fendator.R;
import com.fendator.ui.base.BaseActivity;
import com.fendator.ui.views.home.auth.login.Login;

import app.callbacks.ViewModelCallback;
import app.lifecycle.event.EventObserver;
import app.home.HomeClickListener;
import app.ui.base.BaseViewModel;
import app.ui.form.SignUpCallback;
import app.ui.form.SignUpViewModel;

import viewmodel.ViewModelFactory;

public class SignUp extends BaseActivity {

    public static final int DEFAULT_CODE = 0;
    public SignUpViewModel signUpViewModel;
    public androidx.appcompat.app.AlertDialog termsDialog;
    public ViewModelFactory viewModelFactory;
    public FormFieldsBinding signUpBinding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast throws ClassCastException unless viewDataBinding holds a FormFieldsBinding, and
        // it must run after super.onCreate.
        signUpBinding = (FormFieldsBinding) viewDataBinding;

        // Loading starts before the nationality observer is attached. This is harmless because
        // LiveData gives an observer the latest value once it becomes active.
        signUpViewModel.signUpRepository.loadNationalities();

        signUpBinding.termsText.setOnClickListener(new HomeClickListener(1, this));

        signUpViewModel.authRepository.pageResult
                .observe(this, new EventObserver<>(new SignUpCallback(this, 0)));
        signUpViewModel.signUpRepository.authResult
                .observe(this, new EventObserver<>(new SignUpCallback(this, 1)));

        signUpViewModel.signUpRepository.nationalityResult
                .observe(this, new EventObserver<>(new SignUpCallback(this, 2)));

        signUpViewModel.loading.observe(this, new ViewModelCallback(2, this));
    }

    @Override
    public final int getBindingVariable() {
        return 2;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_sign_up;
    }

    @Override
    public final BaseViewModel createViewModel() {
        signUpViewModel = new ViewModelProvider(this, viewModelFactory).get(SignUpViewModel.class);
        return signUpViewModel;
    }

    /**
     * While the terms dialog is showing, back only dismisses it. A second press, or one before the
     * terms were opened, closes the screen.
     */
    public void onBackClicked(View view) {
        if (termsDialog != null && termsDialog.isShowing())
            termsDialog.dismiss();
        else
            finish();
    }

    public void onLoginClicked(View view) {
        startActivity(Login.newIntent(this));
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity, so back from Login cannot reach sign-up.
        finishAffinity();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }
}
