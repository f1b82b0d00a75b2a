package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Base holding a form's back, confirm and cancel buttons and four text inputs; it declares no
 * bound variable.
 */
public abstract class SendGiftDialogBinding extends ViewDataBinding {

  public final AppCompatButton confirmButton;

  public final AppCompatImageButton backButton;

  public final AppCompatButton cancelButton;

  public final TextInputEditText nameInput;

  public final TextInputEditText emailInput;

  public final TextInputEditText phoneInput;

  public final TextInputEditText addressInput;

  public SendGiftDialogBinding(Object bindingComponent, View view, AppCompatButton confirmButton,
      AppCompatImageButton backButton, AppCompatButton cancelButton, TextInputEditText nameInput,
      TextInputEditText emailInput, TextInputEditText phoneInput, TextInputEditText addressInput) {
    // The leading 0 is the observed-field count, as 5 is in HomeContentBinding.
    super(bindingComponent, view, 0);
    this.confirmButton = confirmButton;
    this.backButton = backButton;
    this.cancelButton = cancelButton;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
  }

}
