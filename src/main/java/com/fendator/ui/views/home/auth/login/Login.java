/*
 * Login screen. It creates a LoginViewModel, binds it to activity_login and sends each auth result
 * event from the view model's repository to an ActionDispatcher bound to this activity. Links open
 * the forgot-password and sign-up screens on top of this one. Back, whether from the toolbar
 * control or the system, starts Home and closes this screen instead of returning to whatever lay
 * below it.
 */
package com.fendator.ui.views.home.auth.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.fendator.R;
import com.fendator.ui.base.BaseActivity;
import com.fendator.ui.views.home.Home;
import com.fendator.ui.views.home.auth.forgetPwd.ForgetPwd;
import com.fendator.ui.views.home.auth.signUp.SignUp;

import app.dispatch.ActionDispatcher;
import app.lifecycle.event.EventObserver;
import app.ui.base.BaseViewModel;
import login.LoginViewModel;

import viewmodel.ViewModelFactory;

public class Login extends BaseActivity {

    public LoginViewModel loginViewModel;
    public ViewModelFactory viewModelFactory;

    public static final int DEFAULT_CODE = 0;

    public static Intent newIntent(Context context) {
        return new Intent(context, Login.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // loginViewModel is assigned only in createViewModel, so that call must already have run
        // when this line reads its repository.
        loginViewModel.repository.authResult
                .observe(this, new EventObserver<>(new ActionDispatcher(4, this)));
    }

    @Override
    public final int getBindingVariable() {
        return 2;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    public final BaseViewModel createViewModel() {
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        return loginViewModel;
    }

    public void onForgetPassClicked(View view) {
        startActivity(new Intent(this, ForgetPwd.class));
    }

    public void onRegisterClicked(View view) {
        startActivity(new Intent(this, SignUp.class));
    }

    public void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * This overrides the default back behaviour. The previous activity is not resumed: Home is
     * started first, then this screen finishes, so Login does not stay in the back stack.
     */
    @Override
    public final void onBackPressed() {
        startActivity(Home.createIntent(this));
        finish();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }
}
