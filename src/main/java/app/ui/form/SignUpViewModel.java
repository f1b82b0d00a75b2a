/*
 * Holds the sign-up form's state: a loading flag, the chosen nationality id, the nationality list
 * and a loaded page. The two BooleanObserver fields feed the loading state of both repositories
 * into this model through setLoading, so loading shows whichever repository reported last.
 * Observers are added in the constructor and removed in onCleared.
 */
package app.ui.form;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.auth.AuthViewModel;
import app.ui.base.BaseViewModel;

import com.fendator.data.model.Nationality;
import com.fendator.data.model.Page;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import validation.FieldValidator;

public final class SignUpViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> loading;
    /**
     * Starts as the four-letter string null, not a null reference, so code that reads it sees a
     * non-null value before any choice is made.
     */
    public final ObservableField<String> nationalityId = new ObservableField<>("null");
    public final ObservableArrayList<Nationality> nationalities = new ObservableArrayList<>();
    public final ObservableField<Page> page = new ObservableField<>();
    public final AuthViewModel signUpRepository;
    public final app.auth.BaseViewModel authRepository;
    public final BooleanObserver signUpLoadingObserver = new BooleanObserver(this, 0);
    public final BooleanObserver authLoadingObserver = new BooleanObserver(this, 1);

    public SignUpViewModel(app.auth.BaseViewModel authRepository, AuthViewModel signUpRepository) {
        super(authRepository);
        this.signUpRepository = signUpRepository;
        this.authRepository = authRepository;
        // Starts false, so the form is not busy until a repository reports otherwise.
        this.loading = new MutableLiveData<>(Boolean.FALSE);
        // The BooleanObserver kind, 0 or 1, records which repository's loading flag it was built
        // for. onCleared removes both.
        signUpRepository.loading.observeForever(signUpLoadingObserver);
        authRepository.loading.observeForever(authLoadingObserver);
        // The request starts as soon as the model is built, before any screen observes it.
        authRepository.loadDetail("Terms-&conditions");
    }

    /**
     * Adds an anonymous watcher that runs the general field check on each text change, with no
     * separate watcher class; the field and layout are captured for that check.
     */
    public final void addErrorWatcher(final TextInputEditText editText, final TextInputLayout layout) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
            }

            @Override
            public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                FieldValidator.validateField(SignUpViewModel.this.getApplication().getApplicationContext(), editText, layout);
            }
        });
    }

    @Override
    public final void onCleared() {
        // Without these removals the repositories would keep calling into this model after it is
        // cleared.
        signUpRepository.loading.removeObserver(signUpLoadingObserver);
        authRepository.loading.removeObserver(authLoadingObserver);
    }
}
