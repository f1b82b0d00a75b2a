/*
 * Data binding for the login screen: it shows the loading overlay while the view model's isLoading
 * is true, watches the password field, and turns a login click into a validated request. Setters
 * and isLoading changes set bits in mDirtyFlags and schedule a pass. executeBindings takes and
 * clears the bits under the lock, re-registers isLoading, and applies the visibility and the
 * listeners. handleClick checks the email and password, then builds a parameter map that includes
 * the token stored under fcm_token. It subscribes an RxJava Single chain whose hooks and results
 * go to AuthCallback instances bound to viewModel.repository.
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

import com.fendator.R;
import com.fendator.data.model.Auth;
import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.User;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

import app.ui.base.BaseViewModel;
import app.binding.callback.ClickCallback;
import app.binding.callback.FieldCallback;
import login.LoginViewModel;
import app.ui.form.ErrorClearingWatcher;
import app.auth.AuthCallback;
import app.auth.AuthViewModel;
import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.internal.operators.single.SingleDoOnTerminate;
import app.config.SchedulerProvider;
import validation.FieldValidator;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the login screen. It attaches the button and password listeners, shows loadingLayout while
 * isLoading is true, and sends the login request on click.
 */
public final class LoginFormBinding
        extends AbstractLoginFormBinding implements ClickCallback.ClickHandler, FieldCallback.FieldHandler {

    /**
     * Ids of views with no binding expression, in slots 4 to 23. Slots 0 to 3 hold the root, the
     * password field, the login button and the loading layout cast in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means isLoading changed (onFieldChange), bit 2 means viewModel was set (setVariable), and bit 4 means first
     * pass (constructor). The -1 is replaced in the constructor.
     */
    public long mDirtyFlags = -1L;
    /**
     * Overlay taken from slot 3, shown or hidden by executeBindings.
     */
    public final RelativeLayout loadingLayout;
    /**
     * Given this binding as its ClickHandler with id 2, and attached to loginButton on first and
     * invalidated passes.
     */
    public final ClickCallback mCallback203;
    /**
     * Given this binding as its FieldHandler with id 1, and passed as the password field's
     * after-text-changed listener.
     */
    public final FieldCallback mCallback204;

    static {
        sViewsWithIds.put(R.id.start, 4);
        sViewsWithIds.put(R.id.end, 5);
        sViewsWithIds.put(R.id.center, 6);
        sViewsWithIds.put(R.id.rl_toolbar, 7);
        sViewsWithIds.put(R.id.btn_back, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.ic_app_logo, 10);
        sViewsWithIds.put(R.id.cl_inputs, 11);
        sViewsWithIds.put(R.id.cl_inputs_start, 12);
        sViewsWithIds.put(R.id.cl_inputs_end, 13);
        sViewsWithIds.put(R.id.tv_email_hint, 14);
        sViewsWithIds.put(R.id.tl_email, 15);
        sViewsWithIds.put(R.id.et_email, 16);
        sViewsWithIds.put(R.id.tv_pwd_hint, 17);
        sViewsWithIds.put(R.id.tl_pwd, 18);
        sViewsWithIds.put(R.id.switch_button, 19);
        sViewsWithIds.put(R.id.tv_remember, 20);
        sViewsWithIds.put(R.id.btn_forget_pwd, 21);
        sViewsWithIds.put(R.id.ll_create_acc, 22);
        sViewsWithIds.put(R.id.pb, 23);
    }

    public LoginFormBinding(View root, DataBindingComponent bindingComponent) {
        // 24 slots: four bound views plus the twenty ids above.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    // The views are mapped once and shared by the super call and the field setup
    private LoginFormBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base takes the button, then the email and password fields, then their layouts. The
        // password field has no id entry and sits in slot 1, while the email field and both
        // layouts come from id slots 16, 15 and 18.
        super(
                bindingComponent,
                root,
                (AppCompatButton) bindings[2],
                (TextInputEditText) bindings[16],
                (TextInputEditText) bindings[1],
                (TextInputLayout) bindings[15],
                (TextInputLayout) bindings[18]
        );

        this.loginButton.setTag(null);
        this.passwordEditText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingLayout = (RelativeLayout) bindings[3];
        this.loadingLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.mCallback203 = new ClickCallback(this, 2);
        // Both callbacks exist before the first rebind is requested, so the first pass can attach
        // them.
        this.mCallback204 = new FieldCallback(this, 1);

        synchronized (this) {
            // Only bit 4 is set, yet 4 & 7 is nonzero, so the first pass both attaches the
            // listeners and sets loadingLayout's visibility.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        // Reading and clearing under one lock keeps a bit raised mid-pass for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BaseViewModel viewModel = this.viewModel;
        int loadingVisibility = 0;

        // Example: after setVariable sets bit 2, 2 & 7 = 2, so visibility is recomputed. But 2 & 4 = 0, so
        // the listeners are not attached again.
        long specificFlag = dirtyFlags & 7L;
        if (specificFlag != 0L) {
            ObservableBoolean isLoading = (viewModel != null)
                    ? viewModel.isLoading
                    : null;

            // Slot 0 follows whichever isLoading the current view model has. With no view model,
            // null drops the old registration.
            this.updateRegistration(0, isLoading);

            // A null view model or observable counts as not loading, so loadingLayout is hidden.
            boolean loadingValue = (isLoading != null)
                    ? isLoading.get()
                    : false;

            if (specificFlag != 0L) {
                dirtyFlags |= loadingValue ? 16L : 8L;
            }

            loadingVisibility = loadingValue ? View.VISIBLE : View.GONE;
        }

        if ((4L & dirtyFlags) != 0L) {
            this.loginButton.setOnClickListener(this.mCallback203);
            // setTextWatcher's third argument is the after-text-changed listener, so mCallback204
            // is called after each edit of the password.
            TextViewBindingAdapter.setTextWatcher(this.passwordEditText, null, null, this.mCallback204, null);
        }

        // Same mask as above, so loadingVisibility is always set by that block before it is used.
        if ((dirtyFlags & 7L) != 0L) {
            this.loadingLayout.setVisibility(loadingVisibility);
        }
    }

    @Override
    public final void handleClick() {
        LoginViewModel viewModel = this.viewModel;
        boolean shouldSubmit = viewModel != null;
        if (shouldSubmit) {
            Context context = viewModel.getApplication().getApplicationContext();

            // validateField checks the email and validatePassword checks the password. The chain
            // skips the password check when the email fails, so only one field is judged on that
            // click.
            boolean emailTyped = FieldValidator.validateField(
                    context,
                    this.emailEditText,
                    this.emailLayout
            );

            // Both the email and the password have to pass before the request is sent
            if (emailTyped && FieldValidator.validatePassword(
                    viewModel.getApplication().getApplicationContext(),
                    this.passwordEditText,
                    this.passwordLayout
            )) {
                String email = this.emailEditText.getText().toString();
                String password = this.passwordEditText.getText().toString();

                AuthViewModel repository = viewModel.repository;
                HashMap<String, String> params = new HashMap<>();
                params.put("email", email);
                params.put("password", password);
                // The stored token goes along with the credentials. If none is stored, the default
                // string given here is sent in its place.
                params.put("fcm", repository.appPreferences.preferences.getString("fcm_token", "null"));
                Single<ObjectResponse<Auth<User>>> request = repository.repository.login(params);
                SchedulerProvider schedulers = repository.schedulers;
                // The request runs on the io scheduler, and every hook and result below runs on
                // the ui scheduler.
                Single scheduled = request.subscribeOn(schedulers.io()).observeOn(schedulers.ui());
                // AuthCallback code 0 serves both the subscribe and terminate hooks. Code 1
                // serves the finally hook and the observer's first callback, and code 2 its
                // second.
                SingleDoOnSubscribe withSubscribeHook = new SingleDoOnSubscribe<>(scheduled, new AuthCallback(repository, 0));
                SingleDoOnTerminate withTerminateHook = new SingleDoOnTerminate<>(withSubscribeHook, new AuthCallback(repository, 0));
                // In RxJava the terminate hook runs just before success or error reaches the
                // observer, and the finally hook runs after it. So code 0 runs at subscription and
                // before delivery, and code 1 runs after delivery.
                Single call = new SingleDoFinally<>(withTerminateHook, new AuthCallback(repository, 1));
                // Success goes to the first consumer, code 1, and errors go to the second, code 2.
                ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new AuthCallback(repository, 1), new AuthCallback(repository, 2));
                call.subscribe(observer);
                // Holding the observer in repository.disposables lets disposing them cancel an
                // unfinished login.
                repository.disposables.add(observer);
            }
        }
    }

    /**
     * which is ignored. When a view model is present, each call adds a new ErrorClearingWatcher
     * for the password field and its layout.
     */
    @Override
    public final void bindFieldListener(int which) {
        LoginViewModel viewModel = this.viewModel;
        boolean shouldBind = viewModel != null;
        if (shouldBind) {
            TextInputLayout textInputLayout = this.passwordLayout;
            TextInputEditText passwordEditText = this.passwordEditText;

            ErrorClearingWatcher textWatcher = new ErrorClearingWatcher(viewModel, passwordEditText, textInputLayout);

            passwordEditText.addTextChangedListener(textWatcher);
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object observable, int bindingId) {
        switch (index) {
            case 0:
                ObservableBoolean isLoadingObservable = (ObservableBoolean) observable;

                boolean handled = false;
                // ObservableBoolean.set reports field id 0, so each isLoading change raises bit 1
                // and returns true, which schedules a pass. Other ids are ignored.
                if (bindingId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        handled = true;
                    }
                }
                return handled;

            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        boolean handled = false;

        // Only id 2, the view model, is accepted, and a value of another type fails at the
        // LoginViewModel cast.
        if (2 == variableId) {
            this.viewModel = (LoginViewModel) variableValue;

            synchronized (this) {
                // The view model is stored and bit 2 raised under the lock before notifyPropertyChanged(2) and requestRebind()
                // run.
                this.mDirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(2);
            this.requestRebind();

            handled = true;
        }

        return handled;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resetting to 4 reattaches both listeners and recomputes visibility, since 4 & 7 is
            // nonzero.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
