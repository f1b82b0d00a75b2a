package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import login.LoginViewModel;

/**
 * Holds the login form's views, which are final and set once here. viewModel starts null until
 * LoginFormBinding.setVariable assigns it.
 */
public abstract class AbstractLoginFormBinding
  extends ViewDataBinding
{
    public final AppCompatButton loginButton;
    public final TextInputEditText emailEditText;
    public final TextInputEditText passwordEditText;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public LoginViewModel viewModel;
    
    public AbstractLoginFormBinding(Object obj, View view, AppCompatButton loginButton, TextInputEditText emailEditText, TextInputEditText passwordEditText, TextInputLayout emailLayout, TextInputLayout passwordLayout)
    {
      // LoginFormBinding watches one observable, at slot 0 in onFieldChange, matching this 1.
      super(obj, view, 1);
      this.loginButton = loginButton;
      this.emailEditText = emailEditText;
      this.passwordEditText = passwordEditText;
      this.emailLayout = emailLayout;
      this.passwordLayout = passwordLayout;
    }

}
