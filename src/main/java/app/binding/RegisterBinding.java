package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import auth.AuthConsumer;
import app.auth.AuthViewModel;
import base.BaseViewModel;
import callback.ClickCallback;
import callback.FieldCallback;
import com.fendator.data.model.Auth;
import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.User;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

import jrizani.jrspinner.JRSpinner;
import app.config.SchedulerProvider;
import signup.ConfirmPasswordWatcher;
import signup.EmailWatcher;
import signup.PasswordWatcher;
import signup.PhoneWatcher;
import app.ui.form.SignUpViewModel;
import validation.InputValidator;

/**
 * Binds the sign-up form. Field listeners are attached once, and the container's visibility
 * follows the model's loading state. Submitting builds the registration request from the field
 * texts.
 */
public final class RegisterBinding extends FormFieldsBinding implements ClickCallback.ClickHandler, FieldCallback.FieldHandler {
    /**
     * Maps layout view ids to slots in the array the constructor reads. For example, cb_terms is
     * slot 39 and is passed on as the checkbox, and rg_gender is slot 30 and becomes the gender
     * group. Slots 0–9 are read directly and have no entry here.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public final RelativeLayout containerLayout;
    public final ClickCallback clickListener;
    public final FieldCallback phoneListener;
    public final FieldCallback passwordListener;
    public final FieldCallback emailListener;
    public final FieldCallback ageListener;
    public final FieldCallback nameListener;
    public final FieldCallback confirmPasswordListener;
    public final FieldCallback nationalIdListener;
    /**
     * Bit 1 means the loading observable changed, bit 2 means a new view model was set, and bit 4
     * is set by the constructor. Mask 7 covers all three.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(com.fendator.R.id.start, 10);
        viewIdToIndex.put(com.fendator.R.id.end, 11);
        viewIdToIndex.put(com.fendator.R.id.center, 12);
        viewIdToIndex.put(com.fendator.R.id.rl_toolbar, 13);
        viewIdToIndex.put(com.fendator.R.id.btn_back, 14);
        viewIdToIndex.put(com.fendator.R.id.tv_title, 15);
        viewIdToIndex.put(com.fendator.R.id.cl_inputs, 16);
        viewIdToIndex.put(com.fendator.R.id.cl_inputs_start, 17);
        viewIdToIndex.put(com.fendator.R.id.cl_inputs_end, 18);
        viewIdToIndex.put(com.fendator.R.id.tv_sub_title, 19);
        viewIdToIndex.put(com.fendator.R.id.tv_full_name, 20);
        viewIdToIndex.put(com.fendator.R.id.tl_name, 21);
        viewIdToIndex.put(com.fendator.R.id.tv_email, 22);
        viewIdToIndex.put(com.fendator.R.id.tl_email, 23);
        viewIdToIndex.put(com.fendator.R.id.tv_phone, 24);
        viewIdToIndex.put(com.fendator.R.id.tl_Phone, 25);
        viewIdToIndex.put(com.fendator.R.id.tv_national_id, 26);
        viewIdToIndex.put(com.fendator.R.id.tl_national_id, 27);
        viewIdToIndex.put(com.fendator.R.id.tv_age, 28);
        viewIdToIndex.put(com.fendator.R.id.tl_age, 29);
        viewIdToIndex.put(com.fendator.R.id.rg_gender, 30);
        viewIdToIndex.put(com.fendator.R.id.female, 31);
        viewIdToIndex.put(com.fendator.R.id.male, 32);
        viewIdToIndex.put(com.fendator.R.id.tv_nationality, 33);
        viewIdToIndex.put(com.fendator.R.id.sp_nationality, 34);
        viewIdToIndex.put(com.fendator.R.id.tv_pwd, 35);
        viewIdToIndex.put(com.fendator.R.id.tl_pwd, 36);
        viewIdToIndex.put(com.fendator.R.id.tv_confirm_pwd, 37);
        viewIdToIndex.put(com.fendator.R.id.tl_confirm_pwd, 38);
        viewIdToIndex.put(com.fendator.R.id.cb_terms, 39);
        viewIdToIndex.put(com.fendator.R.id.tv_remember, 40);
        viewIdToIndex.put(com.fendator.R.id.tv_terms_and_conditions, 41);
        viewIdToIndex.put(com.fendator.R.id.pb, 42);
    }

    public RegisterBinding(View root, androidx.databinding.f_2 bindingComponent) {
        Object[] bindings = ViewDataBinding.p(root, 43, viewIdToIndex);
        super(bindingComponent, root, (AppCompatButton)bindings[8], (AppCompatCheckBox)bindings[39], (TextInputEditText)bindings[5], (TextInputEditText)bindings[7], (TextInputEditText)bindings[2], (TextInputEditText)bindings[1], (TextInputEditText)bindings[4], (TextInputEditText)bindings[3], (TextInputEditText)bindings[6], (RadioGroup)bindings[30], (JRSpinner)bindings[34], (TextInputLayout)bindings[29], (TextInputLayout)bindings[38], (TextInputLayout)bindings[23], (TextInputLayout)bindings[21], (TextInputLayout)bindings[27], (TextInputLayout)bindings[25], (TextInputLayout)bindings[36], (TextView)bindings[41]);
        this.button.setTag((Object)null);
        this.nameInput.setTag((Object)null);
        this.emailInput.setTag((Object)null);
        this.phoneInput.setTag((Object)null);
        this.addressInput.setTag((Object)null);
        this.cityInput.setTag((Object)null);
        this.zipInput.setTag((Object)null);
        this.notesInput.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.containerLayout = (RelativeLayout)bindings[9];
        this.containerLayout.setTag((Object)null);
        root.setTag(u0.a_2.dataBinding, this);
        // The ids 1–7 given to the field callbacks are the cases bindFieldListener switches on.
        // Renumbering one without its case puts a watcher on a different field.
        this.clickListener = new ClickCallback(this, 8);
        this.phoneListener = new FieldCallback(this, 3);
        this.passwordListener = new FieldCallback(this, 6);
        this.emailListener = new FieldCallback(this, 2);
        this.ageListener = new FieldCallback(this, 5);
        this.nameListener = new FieldCallback(this, 1);
        this.confirmPasswordListener = new FieldCallback(this, 7);
        this.nationalIdListener = new FieldCallback(this, 4);
        synchronized(this) {
            // Only bit 4 is pending after construction. It lies inside mask 7, so the first pass
            // also sets the container's visibility.
            this.dirtyFlags = 4L;
        }

        this.s();
    }

    @Override
    public final boolean k() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean u(int variableId, BaseViewModel variable) {
        boolean returnVal = true;
        if (2 == variableId) {
            this.viewModel = (SignUpViewModel)variable;
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            this.e(2);
            this.s();
        } else {
            returnVal = false;
        }

        return returnVal;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch(localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                    }

                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void g() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        androidx.databinding.l_2 isLoading = null;
        int loadingVisibility = 0;
        BaseViewModel viewModel = this.viewModel;
        long viewModelFlags = dirtyFlags & 7L;
        if (viewModelFlags != 0L) {
            if (viewModel != null) {
                isLoading = viewModel.isLoading; // loading
            }

            this.w(0, isLoading);
            boolean loading = false;
            if (isLoading != null) {
                loading = isLoading.o;
            }

            if (viewModelFlags != 0L) {
                if (loading) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // The value is View.VISIBLE (0) while loading and View.GONE (8) otherwise. With no
            // model or no observable, the container is gone.
            loadingVisibility = loading ? 0 : 8;
        }

        // bit 4 is only set by the constructor, so listeners are attached once
        if ((dirtyFlags & 4L) != 0L) {
            this.button.setOnClickListener(this.clickListener); // submit button click
            // Each field is paired with the callback whose bindFieldListener case watches that
            // same field. For example, nameInput gets ageListener (5) and zipInput gets
            // phoneListener (3).
            t0.c_2.b(this.nameInput, this.ageListener); //age edittext
            t0.c_2.b(this.emailInput, this.confirmPasswordListener);
            t0.c_2.b(this.phoneInput, this.emailListener);
            t0.c_2.b(this.addressInput, this.nameListener); //name
            t0.c_2.b(this.cityInput, this.nationalIdListener); //national id
            t0.c_2.b(this.zipInput, this.phoneListener); // phone
            t0.c_2.b(this.notesInput, this.passwordListener); // password
        }

        // loadingVisibility keeps its default 0 only when bits 1, 2 and 4 are all clear, and then
        // this branch is skipped, so that default never reaches the view.
        if ((dirtyFlags & 7L) != 0L) {
            this.containerLayout.setVisibility(loadingVisibility);
        }

    }



    @Override
    public final void bindFieldListener(int field) {
        SignUpViewModel viewModel = this.viewModel;
        TextInputEditText editText;
        TextInputLayout inputLayout;

        switch(field) {
            case 1: //name / addressInput
                if (viewModel != null) {
                    editText = this.addressInput;
                    inputLayout = this.addressLayout;
                }else{
                    break;
                }
                viewModel.addErrorWatcher(editText, inputLayout);
                break;
            case 2: // email
                if (viewModel != null) {
                    this.phoneInput.addTextChangedListener(new EmailWatcher(viewModel, this.phoneInput, this.phoneLayout));
                }
                break;
            case 3:
                if (viewModel != null) {
                    this.zipInput.addTextChangedListener(new PhoneWatcher(viewModel, this.zipInput, this.zipLayout));
                }
                break;
            case 4: //cityInput // national id
                if (viewModel != null) {
                    editText = this.cityInput;
                    inputLayout = this.cityLayout;
                }else{
                    break;
                }
                viewModel.addErrorWatcher(editText, inputLayout);
                break;
            case 5: //nameInput // age
                if (viewModel != null) {
                    editText = this.nameInput;
                    inputLayout = this.nameLayout;
                }else{
                    break;
                }
                viewModel.addErrorWatcher(editText, inputLayout);
                break;
            case 6:
                if (viewModel != null) {
                    this.notesInput.addTextChangedListener(new PasswordWatcher(viewModel, this.notesInput, this.notesLayout));
                }
                break;
            case 7: // password confirmation
                if (viewModel != null) {
                    // The confirmation watcher receives both the password field (notesInput) and
                    // the confirmation field (emailInput), together with both layouts.
                    this.emailInput.addTextChangedListener(new ConfirmPasswordWatcher(viewModel, this.notesInput, this.emailInput, this.emailLayout, this.notesLayout));
                }
                break;
        }

    }

    @Override
    public final void submitRegistration() {
        SignUpViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            boolean errorState = false;
            if (!InputValidator.checkName(viewModel.getApplication().getApplicationContext(), this.addressInput, this.addressLayout) && !InputValidator.checkEmail(viewModel.getApplication().getApplicationContext(), this.phoneInput, this.phoneLayout)) {
                if (InputValidator.checkPassword(viewModel.getApplication().getApplicationContext(), this.notesInput, this.notesLayout)
                        || InputValidator.checkPasswordConfirmation(viewModel.getApplication().getApplicationContext(), this.notesInput, this.emailInput, this.notesLayout, this.emailLayout)
                        || InputValidator.checkPhone(viewModel.getApplication().getApplicationContext(), this.zipInput, this.zipLayout)
                        || this.checkBox.isChecked()
                        || !((String)viewModel.dialCode.o).equals("null")) {
                    errorState = true;
                }
            } else {
                errorState = true;
            }

            if (errorState) {
                // The field-to-key mapping matches the watcher pairing in bindFieldListener.
                // zipInput holds the phone, addressInput the name, phoneInput the email,
                // notesInput the password, emailInput the confirmation, nameInput the age and
                // cityInput the national id.
                String phone = this.zipInput.getText().toString();
                String name = this.addressInput.getText().toString();
                String email = this.phoneInput.getText().toString();
                String password = this.notesInput.getText().toString();
                String confirmPassword = this.emailInput.getText().toString();
                String age = this.nameInput.getText().toString();
                // Any checked id other than female is sent as "male". This includes -1, which is
                // returned when nothing is checked.
                String gender = this.genderGroup.getCheckedRadioButtonId() == com.fendator.R.id.female ? "female" : "male";
                String nationality = (String)viewModel.dialCode.o;
                String nationalId = this.cityInput.getText().toString();
                AuthViewModel signUpRepository = viewModel.signUpRepository;
                // Keys are the request's field names. Every value is the raw field text, with no
                // trimming here.
                HashMap<String, String> mailingBox = new HashMap<>();

                mailingBox.put("phone", phone);
                mailingBox.put("email", email);
                mailingBox.put("password", password);
                mailingBox.put("password_confirmation", confirmPassword);
                mailingBox.put("name", name);
                mailingBox.put("national_id", nationalId);
                mailingBox.put("gender", gender);
                mailingBox.put("age", age);
                // A dial code holding the literal string "null" leaves nationality out of the
                // request entirely.
                if (!nationality.equals("null")) {
                    mailingBox.put("nationality", nationality);
                }

                // When no token is stored, the literal string "null" is sent as fcm.
                String fcmToken = signUpRepository.preferenceHelper.preferences.getString("fcm_token", "null");
                mailingBox.put("fcm", fcmToken);
                he.p_2<ObjectResponse<Auth<User>>> registration = signUpRepository.repository.register(mailingBox);
                SchedulerProvider schedulers = signUpRepository.schedulers;
                ue.g_2 request = registration.g(schedulers.getMainScheduler()).e(schedulers.getIoScheduler());
                ue.d_2 subscribed = new ue.d_2<>(request, new AuthConsumer(signUpRepository, 15));
                ue.a_2 response = new ue.a_2<>(subscribed, new AuthConsumer(signUpRepository, 10));
                he.p_2 finished = new ue.b_2<>(response, new AuthConsumer(signUpRepository, 11));

                AuthConsumer success = new AuthConsumer(signUpRepository, 16);

                AuthConsumer failure = new AuthConsumer(signUpRepository, 17);

                pe.d_2 raw = new pe.d_2<>(success, failure);
                finished.b(raw);
                signUpRepository.disposables.b(raw);
            } else if (((String)viewModel.dialCode.o).equals("null")) {
                viewModel.loading.k(Boolean.TRUE);
            }
        }

    }
}
