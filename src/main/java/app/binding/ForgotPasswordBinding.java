/*
 * Connects the forgot-password form to a FormViewModel: a layout shown while isLoading is true, a
 * format watcher on the email field, and a submit button that sends the typed email.
 * executeBindings wires the click and text callbacks only on the full-refresh bit, and updates the
 * loading layout whenever isLoading or the view model changes. A click validates the email, starts
 * the repository's forgotPassword request off the UI thread with AuthCallback hooks, and stores
 * the subscription in the auth view model's disposables. Bit 1 marks an isLoading change, 2 a new
 * view model and 4 a full refresh.
 */
package app.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.auth.AuthCallback;
import app.auth.AuthViewModel;
import app.binding.callback.ClickCallback;
import app.binding.callback.FieldCallback;
import app.config.SchedulerProvider;
import app.ui.base.BaseViewModel;
import app.ui.form.FormatTextWatcher;
import validation.FieldValidator;
import forgetpwd.FormViewModel;

import com.fendator.R;
import com.fendator.data.model.ObjectResponse;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.internal.operators.single.SingleDoOnTerminate;

import java.util.HashMap;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ForgotPasswordBinding extends FormBinding implements ClickCallback.ClickHandler, FieldCallback.FieldHandler {

    /**
     * Slots 0 to 3 are absent here, so mapBindings fills them from the layout's binding tags.
     * Those are the views whose tags the constructor clears.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Created once in the constructor and installed on the submit button in executeBindings, so
     * rebinding reuses the same listener.
     */
    public final ClickCallback buttonClickListener;
    /**
     * Installed in executeBindings as the email field's after-text-changed listener.
     */
    public final FieldCallback emailTextCallback;
    public final RelativeLayout loadingLayout;
    /**
     * The FormatTextWatcher currently attached to the email input, kept so bindFieldListener can
     * detach it before adding a new one.
     */
    public FormatTextWatcher emailWatcher;
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.start, 4);
        VIEW_IDS.put(R.id.end, 5);
        VIEW_IDS.put(R.id.center, 6);
        VIEW_IDS.put(R.id.rl_toolbar, 7);
        VIEW_IDS.put(R.id.btn_back, 8);
        VIEW_IDS.put(R.id.tv_title, 9);
        VIEW_IDS.put(R.id.tv_forgot_pwd, 10);
        VIEW_IDS.put(R.id.cl_inputs, 11);
        VIEW_IDS.put(R.id.cl_inputs_start, 12);
        VIEW_IDS.put(R.id.cl_inputs_end, 13);
        VIEW_IDS.put(R.id.tv_email_hint, 14);
        VIEW_IDS.put(R.id.tl_email, 15);
        VIEW_IDS.put(R.id.pb, 16);
    }

    public ForgotPasswordBinding(View root, DataBindingComponent bindingComponent) {
        // 17 is one more than the highest slot, 16 for pb.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, VIEW_IDS));
    }

    private ForgotPasswordBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // bindings[15] is tl_email from VIEW_IDS, while the button and the email input at slots 2
        // and 1 come from binding tags.
        super(bindingComponent, root, (AppCompatButton) bindings[2],
                (TextInputEditText) bindings[1], (TextInputLayout) bindings[15]);

        this.submitButton.setTag(null);
        this.emailInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingLayout = (RelativeLayout) bindings[3];
        this.loadingLayout.setTag(null);
        // This root is the constructor parameter, the whole inflated view, not the loading layout.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Both callbacks exist before the first rebind is requested, so executeBindings never
        // installs a null listener.
        this.buttonClickListener = new ClickCallback(this, 2);
        this.emailTextCallback = new FieldCallback(this, 1);
        synchronized (this) {
            // Bit 4 alone drives the listener setup in executeBindings, so it runs on the first
            // pass after construction and after invalidateAll.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void bindFieldListener(int id) {
        // The id argument is not read, so the same email field is handled whatever id arrives. The
        // new watcher receives the view model, the edit text and its layout.
        FormViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            TextInputLayout layout = emailLayout;
            TextInputEditText editText = emailInput;
            // Each call replaces the previous watcher. Nothing is added while no view model is bound.
            editText.removeTextChangedListener(emailWatcher);
            emailWatcher = new FormatTextWatcher(viewModel, editText, layout);
            editText.addTextChangedListener(emailWatcher);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void handleClick() {
        FormViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            Context context = viewModel.getApplication().getApplicationContext();
            TextInputLayout textInputLayout = emailLayout;
            TextInputEditText editText = emailInput;
            // The request is sent only when validateFormat accepts the field. Otherwise nothing is
            // subscribed and the loading state is left as it is.
            if (FieldValidator.validateFormat(context, editText, textInputLayout)) {
                String email = editText.getText().toString();

                AuthViewModel authViewModel = viewModel.authViewModel;

                // The request body holds one entry: the email, exactly as typed, under the key
                // "email".
                HashMap<String, String> body = new HashMap<>();
                body.put("email", email);

                Single<ObjectResponse<String>> forgotPassword = authViewModel.repository.forgotPassword(body);
                SchedulerProvider scheduler = authViewModel.schedulers;

                // The request runs on the io scheduler and its result is delivered on the ui
                // scheduler, so the AuthCallback hooks and consumers below run there.
                Single scheduled = forgotPassword.subscribeOn(scheduler.io())
                        .observeOn(scheduler.ui());

                // The wrappers nest from the inside out. Callback 6 runs when the request is
                // subscribed, callback 4 runs on success or error before the consumers, and
                // callback 5 runs after a consumer has run or when the subscription is disposed.
                SingleDoOnSubscribe doOnSubscribeForgotPassword = new SingleDoOnSubscribe<>(scheduled,
                        new AuthCallback(authViewModel, 6));

                SingleDoOnTerminate doOnTerminateForgotPassword = new SingleDoOnTerminate<>(doOnSubscribeForgotPassword,
                        new AuthCallback(authViewModel, 4));

                Single doFinallyForgotPassword = new SingleDoFinally<>(doOnTerminateForgotPassword,
                        new AuthCallback(authViewModel, 5));

                // Callback 7 receives the successful response and callback 8 the error. The
                // observer is itself the Disposable for the request.
                ConsumerSingleObserver forgotPasswordWithSuccessAndFailure = new ConsumerSingleObserver<>(
                        new AuthCallback(authViewModel, 7), new AuthCallback(authViewModel, 8));
                doFinallyForgotPassword.subscribe(forgotPasswordWithSuccessAndFailure);

                // Adding it to the disposables lets the auth view model cancel the request; if it
                // is still running, doFinally then fires callback 5.
                authViewModel.disposables.add(forgotPasswordWithSuccessAndFailure);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = this.mViewModel;
        int viewModelIsLoadingVisibility = 0;
        ObservableBoolean isLoadingField = null;

        // 7 covers all three bits, so the loading layout is refreshed on an isLoading change, a
        // new view model or a full refresh. For example, dirtyFlags 1 passes this test but fails
        // the bit-4 test below, so the listeners are not reinstalled.
        if ((dirtyFlags & 7L) != 0) {
            if (viewModel != null) {
                // read viewModel.isLoading
                isLoadingField = viewModel.isLoading;
            }
            updateRegistration(0, isLoadingField);

            boolean isLoading = false;
            if (isLoadingField != null) {
                // read viewModel.isLoading.get()
                isLoading = isLoadingField.get();
            }
            if ((dirtyFlags & 7L) != 0) {
                dirtyFlags |= (isLoading) ? 16L : 8L;
            }
            viewModelIsLoadingVisibility = (isLoading) ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((4L & dirtyFlags) != 0) {
            this.submitButton.setOnClickListener(this.buttonClickListener);
            // Only the after-text-changed slot is used; the before and on-changed slots and the
            // inverse binding listener are null.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, this.emailTextCallback, null);
        }
        if ((dirtyFlags & 7L) != 0) {
            this.loadingLayout.setVisibility(viewModelIsLoadingVisibility);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, isLoading, is ever registered, so any other slot returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 2 is the viewModel
        if (2 == variableId) {
            // A variable that is not a FormViewModel makes this cast throw. Bit 2 refreshes only
            // the loading layout, not the listeners.
            this.mViewModel = (FormViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets to bit 4, which alone satisfies both masks in executeBindings, so everything
            // is rebound, including the listeners.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
