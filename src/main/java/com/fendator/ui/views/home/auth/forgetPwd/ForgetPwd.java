/*
 * Lets the user ask for a password reset. It gets a FormViewModel through viewModelFactory and
 * binds it to the activity_forget_pwd layout. It then passes each token result event from the view
 * model's authViewModel to an ActionDispatcher tied to this activity. The back control only
 * finishes this screen.
 */
package com.fendator.ui.views.home.auth.forgetPwd;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.fendator.R;
import com.fendator.ui.base.BaseActivity;

import app.dispatch.ActionDispatcher;
import app.lifecycle.event.EventObserver;
import app.ui.base.BaseViewModel;
import forgetpwd.FormViewModel;

import viewmodel.ViewModelFactory;

public class ForgetPwd extends BaseActivity {

    public static final int DEFAULT_CODE = 0;
    public FormViewModel forgetPwdViewModel;
    public ViewModelFactory viewModelFactory;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // forgetPwdViewModel is only assigned in createViewModel, so that must have run before this line.
        forgetPwdViewModel.authViewModel.tokenResult
                .observe(this, new EventObserver<>(new ActionDispatcher(3, this)));
    }

    @Override
    public final int getBindingVariable() {
        return 2;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // The provider is scoped to this activity. While the activity is not finished, it returns
        // the same FormViewModel instance on later calls, including after a configuration change.
        forgetPwdViewModel = new ViewModelProvider(this, viewModelFactory).get(FormViewModel.class);
        return forgetPwdViewModel;
    }

    public void onBackClicked(View view) {
        finish();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }
}
