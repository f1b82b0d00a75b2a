/*
 * Binds the sign-up form layout to a SignUpViewModel. The constructor maps the inflated views and
 * marks the binding dirty. executeBindings then attaches one click listener and seven after-text
 * callbacks, registers the model's isLoading observable and sets the container's visibility from
 * it. Setting the model or changing that observable sets bits in dirtyFlags, which are read and
 * cleared together under the object lock. bindFieldListener adds a watcher for field callback ids
 * 1 to 7, and handleClick validates the form, builds a request map and subscribes a registration
 * Single. Until setVariable supplies a model, the click and field callbacks do nothing and the
 * container stays gone.
 */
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

import app.auth.AuthCallback;
import app.auth.AuthViewModel;
import app.ui.base.BaseViewModel;
import app.binding.callback.ClickCallback;
import app.binding.callback.FieldCallback;
import com.fendator.data.model.Auth;
import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.User;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.internal.operators.single.SingleDoOnTerminate;

import java.util.HashMap;

import jrizani.jrspinner.JRSpinner;
import app.config.SchedulerProvider;
import app.ui.form.ErrorClearingWatcher;
import app.ui.form.FormatTextWatcher;
import app.ui.form.InputTextWatcher;
import app.ui.form.MultiFieldTextWatcher;
import app.ui.form.SignUpViewModel;
import validation.FieldValidator;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RegisterBinding extends FormFieldsBinding implements ClickCallback.ClickHandler, FieldCallback.FieldHandler {
    /**
     * Maps view ids to slots 10 to 42 of the array that mapBindings fills; slots 0 to 9 are not
     * listed here and are cast directly in the private constructor.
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
     * Bit 1 means the isLoading observable changed, bit 2 that the view model was set, and bit 4
     * that a full rebind is due; the constructor replaces the initial -1 with 4.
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

    public RegisterBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 43 is the slot count, one more than 42, the highest index put in viewIdToIndex.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 43, null, viewIdToIndex));
    }

    private RegisterBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton)bindings[8], (AppCompatCheckBox)bindings[39], (TextInputEditText)bindings[5], (TextInputEditText)bindings[7], (TextInputEditText)bindings[2], (TextInputEditText)bindings[1], (TextInputEditText)bindings[4], (TextInputEditText)bindings[3], (TextInputEditText)bindings[6], (RadioGroup)bindings[30], (JRSpinner)bindings[34], (TextInputLayout)bindings[29], (TextInputLayout)bindings[38], (TextInputLayout)bindings[23], (TextInputLayout)bindings[21], (TextInputLayout)bindings[27], (TextInputLayout)bindings[25], (TextInputLayout)bindings[36], (TextView)bindings[41]);
        this.button.setTag(null);
        this.ageInput.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.emailInput.setTag(null);
        this.nameInput.setTag(null);
        this.nationalIdInput.setTag(null);
        this.phoneInput.setTag(null);
        this.passwordInput.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.containerLayout = (RelativeLayout)bindings[9];
        this.containerLayout.setTag(null);
        // Storing this binding on the root under the dataBinding id lets the binding be found
        // again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 8 is the click callback and ids 1 to 7 are the same numbers bindFieldListener
        // switches on; for example ageListener is 5, and case 5 handles ageInput.
        this.clickListener = new ClickCallback(this, 8);
        this.phoneListener = new FieldCallback(this, 3);
        this.passwordListener = new FieldCallback(this, 6);
        this.emailListener = new FieldCallback(this, 2);
        this.ageListener = new FieldCallback(this, 5);
        this.nameListener = new FieldCallback(this, 1);
        this.confirmPasswordListener = new FieldCallback(this, 7);
        this.nationalIdListener = new FieldCallback(this, 4);
        // Setting bit 4 under the lock before requestRebind makes the first executeBindings pass
        // attach all listeners and read the loading state.
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings pass, because the
            // constructor leaves bit 4 set.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean returnVal = true;
        // Only variable id 2, the view model, is accepted; any other id changes nothing and
        // returns false to signal it was not handled.
        if (2 == variableId) {
            this.viewModel = (SignUpViewModel)variable;
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(2);
            this.requestRebind();
        } else {
            returnVal = false;
        }

        return returnVal;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isLoading observable registered in executeBindings; field id 0
        // marks a change of the whole observable, which sets bit 1, and returning true tells the
        // library that a rebind is needed.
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
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under one lock: a change that arrives while the views are being
            // updated sets its bit again and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        androidx.databinding.ObservableBoolean isLoading = null;
        int loadingVisibility = 0;
        BaseViewModel viewModel = this.viewModel;
        // Mask 7 covers bits 1, 2 and 4, so a loading change, a new model or a full invalidate all
        // re-read the observable; after setVariable the flags are 2, and 2 & 7 = 2, so the block
        // runs.
        long viewModelFlags = dirtyFlags & 7L;
        if (viewModelFlags != 0L) {
            if (viewModel != null) {
                isLoading = viewModel.isLoading; // loading
            }

            // Registering at local slot 0 routes this observable's changes to onFieldChange with
            // localFieldId 0.
            this.updateRegistration(0, isLoading);
            boolean loading = false;
            if (isLoading != null) {
                loading = isLoading.get();
            }

            if (viewModelFlags != 0L) {
                if (loading) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // The value is View.VISIBLE while loading and View.GONE otherwise. With no model or no
            // observable, the container is gone.
            loadingVisibility = loading ? View.VISIBLE : View.GONE;
        }

        // bit 4 is only set by the constructor, so listeners are attached once
        if ((dirtyFlags & 4L) != 0L) {
            this.button.setOnClickListener(this.clickListener); // submit button click
            // Each field is paired with the callback whose bindFieldListener case watches that
            // same field. For example, ageInput gets ageListener (5) and phoneInput gets
            // phoneListener (3).
            TextViewBindingAdapter.setTextWatcher(this.ageInput, null, null, this.ageListener, null); //age edittext
            // The fourth argument is the after-text-changed slot, so each FieldCallback runs once
            // an edit has been applied to its field.
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, this.confirmPasswordListener, null);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, this.emailListener, null);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, this.nameListener, null); //name
            TextViewBindingAdapter.setTextWatcher(this.nationalIdInput, null, null, this.nationalIdListener, null); //national id
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, this.phoneListener, null); // phone
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, this.passwordListener, null); // password
        }

        // Visibility is written only under the same mask that computed loadingVisibility, so the
        // default 0 is never applied.
        if ((dirtyFlags & 7L) != 0L) {
            this.containerLayout.setVisibility(loadingVisibility);
        }

    }



    @Override
    public final void bindFieldListener(int field) {
        // The model is read once; if it is null, every case exits without adding a watcher, and
        // ids outside 1 to 7 match no case.
        SignUpViewModel viewModel = this.viewModel;
        TextInputEditText editText;
        TextInputLayout inputLayout;

        switch(field) {
            case 1: //name
                if (viewModel != null) {
                    editText = this.nameInput;
                    inputLayout = this.nameLayout;
                }else{
                    break;
                }
                // Name, national id and age (cases 1, 4 and 5) share the model's addErrorWatcher;
                // email, phone and password each use their own watcher class.
                viewModel.addErrorWatcher(editText, inputLayout);
                break;
            case 2: // email
                if (viewModel != null) {
                    this.emailInput.addTextChangedListener(new FormatTextWatcher(viewModel, this.emailInput, this.emailLayout));
                }
                break;
            case 3:
                if (viewModel != null) {
                    this.phoneInput.addTextChangedListener(new InputTextWatcher(viewModel, this.phoneInput, this.phoneLayout));
                }
                break;
            case 4: // national id
                if (viewModel != null) {
                    editText = this.nationalIdInput;
                    inputLayout = this.nationalIdLayout;
                }else{
                    break;
                }
                viewModel.addErrorWatcher(editText, inputLayout);
                break;
            case 5: // age
                if (viewModel != null) {
                    editText = this.ageInput;
                    inputLayout = this.ageLayout;
                }else{
                    break;
                }
                viewModel.addErrorWatcher(editText, inputLayout);
                break;
            case 6:
                if (viewModel != null) {
                    this.passwordInput.addTextChangedListener(new ErrorClearingWatcher(viewModel, this.passwordInput, this.passwordLayout));
                }
                break;
            case 7: // password confirmation
                if (viewModel != null) {
                    // The confirmation watcher receives both the password field and
                    // the confirmation field, together with both layouts.
                    this.confirmPasswordInput.addTextChangedListener(new MultiFieldTextWatcher(viewModel, this.passwordInput, this.confirmPasswordInput, this.confirmPasswordLayout, this.passwordLayout));
                }
                break;
        }

    }

    @Override
    public final void handleClick() {
        // Without a model the click is ignored.
        SignUpViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            boolean errorState = false;
            // errorState ends up true only when every field passes, the terms are accepted and a
            // nationality is picked; only then does the request go out.
            if (FieldValidator.validateField(viewModel.getApplication().getApplicationContext(), this.nameInput, this.nameLayout) && FieldValidator.validateFormat(viewModel.getApplication().getApplicationContext(), this.emailInput, this.emailLayout)) {
                if (FieldValidator.validatePassword(viewModel.getApplication().getApplicationContext(), this.passwordInput, this.passwordLayout)
                        && FieldValidator.validatePair(viewModel.getApplication().getApplicationContext(), this.passwordInput, this.confirmPasswordInput, this.passwordLayout, this.confirmPasswordLayout)
                        && FieldValidator.validateInput(viewModel.getApplication().getApplicationContext(), this.phoneInput, this.phoneLayout)
                        && this.termsCheckBox.isChecked()
                        && !((String)viewModel.nationalityId.get()).equals("null")) {
                    errorState = true;
                }
            }

            if (errorState) {
                // The field-to-key mapping matches the watcher pairing in bindFieldListener.
                String phone = this.phoneInput.getText().toString();
                String name = this.nameInput.getText().toString();
                String email = this.emailInput.getText().toString();
                String password = this.passwordInput.getText().toString();
                String confirmPassword = this.confirmPasswordInput.getText().toString();
                String age = this.ageInput.getText().toString();
                // Any checked id other than female, including -1 when nothing is checked, gives
                // "male".
                String gender = this.genderGroup.getCheckedRadioButtonId() == com.fendator.R.id.female ? "female" : "male";
                String nationality = (String)viewModel.nationalityId.get();
                String nationalId = this.nationalIdInput.getText().toString();
                AuthViewModel signUpRepository = viewModel.signUpRepository;
                HashMap<String, String> mailingBox = new HashMap<>();

                mailingBox.put("phone", phone);
                mailingBox.put("email", email);
                mailingBox.put("password", password);
                mailingBox.put("password_confirmation", confirmPassword);
                mailingBox.put("name", name);
                mailingBox.put("national_id", nationalId);
                mailingBox.put("gender", gender);
                mailingBox.put("age", age);
                if (!nationality.equals("null")) {
                    mailingBox.put("nationality", nationality);
                }

                // The fcm entry is always sent and falls back to the string "null" when no token
                // is stored.
                String fcmToken = signUpRepository.appPreferences.preferences.getString("fcm_token", "null");
                mailingBox.put("fcm", fcmToken);
                // The Single does nothing until it is subscribed; the wrappers below only add
                // hooks around it.
                Single<ObjectResponse<Auth<User>>> registration = signUpRepository.repository.register(mailingBox);
                SchedulerProvider schedulers = signUpRepository.schedulers;
                // subscribeOn(io) runs the request off the calling thread, and observeOn(ui)
                // delivers the result, plus the terminate and finally hooks, on the ui scheduler.
                Single request = registration.subscribeOn(schedulers.io()).observeOn(schedulers.ui());
                // AuthCallback with code 15 runs at subscription, 10 at termination before success
                // or failure is delivered, and 11 after delivery or on disposal.
                SingleDoOnSubscribe subscribed = new SingleDoOnSubscribe<>(request, new AuthCallback(signUpRepository, 15));
                SingleDoOnTerminate response = new SingleDoOnTerminate<>(subscribed, new AuthCallback(signUpRepository, 10));
                Single finished = new SingleDoFinally<>(response, new AuthCallback(signUpRepository, 11));

                AuthCallback success = new AuthCallback(signUpRepository, 16);

                AuthCallback failure = new AuthCallback(signUpRepository, 17);

                // Success goes to the code 16 callback and errors to code 17; because the observer
                // is a Disposable, adding it to disposables lets that container cancel the
                // request.
                ConsumerSingleObserver raw = new ConsumerSingleObserver<>(success, failure);
                finished.subscribe(raw);
                signUpRepository.disposables.add(raw);
            } else if (((String)viewModel.nationalityId.get()).equals("null")) {
                viewModel.loading.setValue(Boolean.TRUE);
            }
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 instead of OR-ing drops pending bits 1 and 2, but 4 alone passes the 7
            // mask, so the next pass still re-reads the model and rewrites the visibility and the
            // listeners.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
}
