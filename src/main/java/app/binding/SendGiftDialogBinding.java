/*
 * Groups the views of a send-gift form: back, confirm and cancel buttons, and inputs for name,
 * national id, phone and email. Every field is final and set once in the constructor. There is no
 * variable or setter, so the inputs are read by whatever code holds this binding.
 */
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

  public final AppCompatButton cancelButton;

  public final AppCompatImageButton backButton;

  public final AppCompatButton confirmButton;

  /**
   * The entered text lives only in these views; no bound variable mirrors it.
   */
  public final TextInputEditText emailInput;

  public final TextInputEditText nameInput;

  public final TextInputEditText nationalIdInput;

  public final TextInputEditText phoneInput;

  public SendGiftDialogBinding(Object bindingComponent, View view, AppCompatButton cancelButton,
      AppCompatImageButton backButton, AppCompatButton confirmButton, TextInputEditText emailInput,
      TextInputEditText nameInput, TextInputEditText nationalIdInput, TextInputEditText phoneInput) {
    // The leading 0 is the observed-field count, as 5 is in HomeContentBinding.
    super(bindingComponent, view, 0);
    this.cancelButton = cancelButton;
    this.backButton = backButton;
    this.confirmButton = confirmButton;
    this.emailInput = emailInput;
    this.nameInput = nameInput;
    this.nationalIdInput = nationalIdInput;
    this.phoneInput = phoneInput;
  }

}
