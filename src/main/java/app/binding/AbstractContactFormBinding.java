/*
 * Declares the contact form's view references and a view model slot for the data-binding subclass
 * ContactFormBinding. The five edit texts and five layouts form pairs (name, email, phone, subject
 * and message), and the subclass hands each pair to a validator on submit. The constructor stores
 * every view once, and only viewModel can change afterwards.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.contact.ContactViewModel;

public abstract class AbstractContactFormBinding
  extends ViewDataBinding
{
    public final AppCompatButton submitButton;
    public final TextInputEditText emailEditText;
    public final TextInputEditText messageEditText;
    public final TextInputEditText nameEditText;
    public final TextInputEditText phoneEditText;
    public final TextInputEditText subjectEditText;
    public final TextInputLayout emailLayout;
    public final TextInputLayout messageLayout;
    public final TextInputLayout nameLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout subjectLayout;
    /**
     * Left null here. ContactFormBinding.setVariable fills it, and the subclass treats a null view
     * model as not loading and ignores submit clicks.
     */
    public ContactViewModel viewModel;
    
    /**
     * obj reaches ViewDataBinding as its binding component.
     */
    public AbstractContactFormBinding(Object obj, View view, AppCompatButton submitButton, TextInputEditText emailEditText, TextInputEditText messageEditText, TextInputEditText nameEditText, TextInputEditText phoneEditText, TextInputEditText subjectEditText, TextInputLayout emailLayout, TextInputLayout messageLayout, TextInputLayout nameLayout, TextInputLayout phoneLayout, TextInputLayout subjectLayout)
    {
      // ContactFormBinding watches one observable, at slot 0 in onFieldChange, matching this 1.
      super(obj, view, 1);
      this.submitButton = submitButton;
      this.emailEditText = emailEditText;
      this.messageEditText = messageEditText;
      this.nameEditText = nameEditText;
      this.phoneEditText = phoneEditText;
      this.subjectEditText = subjectEditText;
      this.emailLayout = emailLayout;
      this.messageLayout = messageLayout;
      this.nameLayout = nameLayout;
      this.phoneLayout = phoneLayout;
      this.subjectLayout = subjectLayout;
    }
  
}
