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

import adapters.TextBindingAdapter;
import base.BaseViewModel;
import callbacks.ClickCallback;
import callbacks.FieldCallback;
import login.LoginViewModel;
import login.PasswordWatcher;
import observers.ConsumerObserver;
import operators.FinallyTask;
import operators.ObserveOnTask;
import operators.OnSubscribeTask;
import operators.OnTerminateTask;
import repository.LoginCallback;
import repository.LoginRepository;
import rx.SingleTask;
import app.config.SchedulerProvider;
import tags.BindingTagKeys;
import validation.InputValidator;

/**
 * Binds the login screen. It attaches the button and password listeners, shows mboundView1 while
 * isLoading is true, and sends the login request on click.
 */
public final class LoginFormBinding
        extends AbstractLoginFormBinding implements ClickCallback.ClickHandler, FieldCallback.FieldHandler {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means isLoading changed (q), bit 2 means viewModel was set (u), and bit 4 means first
     * pass (constructor). The -1 is replaced in the constructor.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout mboundView1;
    public final ClickCallback mCallback203;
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
        // The count 24 covers indices 0 to 23. Indices 0 to 3 are read directly in the constructor
        // below, and 4 to 23 are listed in sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.p(root, 24, sViewsWithIds));
    }

    // The views are mapped once and shared by the super call and the field setup
    private LoginFormBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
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
        this.mboundView1 = (RelativeLayout) bindings[3];
        this.mboundView1.setTag(null);
        root.setTag(BindingTagKeys.dataBinding, this);

        // The callbacks are created once, so every pass hands the same instances to the views.
        this.mCallback203 = new ClickCallback(this, 2);
        this.mCallback204 = new FieldCallback(this, 1);

        synchronized (this) {
            // Only bit 4 is set, yet 4 & 7 is nonzero, so the first pass both attaches the
            // listeners and sets mboundView1's visibility.
            this.mDirtyFlags = 4L;
        }
        this.s();
    }

    @Override
    public final void g() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The flags are read and cleared under the lock. Bits set while this pass runs are
            // kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BaseViewModel viewModel = (BaseViewModel) this.viewModel;
        int loadingVisibility = 0;

        // Example: after u sets bit 2, 2 & 7 = 2, so visibility is recomputed. But 2 & 4 = 0, so
        // the listeners are not attached again.
        long specificFlag = dirtyFlags & 7L;
        if (specificFlag != 0L) {
            ObservableBoolean isLoading = (viewModel != null)
                    ? viewModel.isLoading
                    : null;

            this.w(0, isLoading);

            // A null view model or observable counts as not loading, so mboundView1 is hidden.
            boolean loadingValue = (isLoading != null)
                    ? isLoading.o
                    : false;

            if (specificFlag != 0L) {
                dirtyFlags |= loadingValue ? 16L : 8L;
            }

            // 0 and 8 are View.VISIBLE and View.GONE.
            loadingVisibility = loadingValue ? 0 : 8;
        }

        if ((4L & dirtyFlags) != 0L) {
            this.loginButton.setOnClickListener(this.mCallback203);
            TextBindingAdapter.setTextChangedCallback(this.passwordEditText, this.mCallback204);
        }

        if ((dirtyFlags & 7L) != 0L) {
            this.mboundView1.setVisibility(loadingVisibility);
        }
    }

    @Override
    public final void handleClick() {
        LoginViewModel viewModel = this.viewModel;
        boolean shouldSubmit = viewModel != null;
        if (shouldSubmit) {
            Context context = viewModel.getApplication().getApplicationContext();

            // The email is only checked for being filled. Because of the && below, the password is
            // not checked at all when this check fails.
            boolean emailTyped = InputValidator.validateRequired(
                    context,
                    this.emailEditText,
                    this.emailLayout
            );

            // Both the email and the password have to pass before the request is sent
            if (emailTyped && InputValidator.validatePassword(
                    viewModel.getApplication().getApplicationContext(),
                    this.passwordEditText,
                    this.passwordLayout
            )) {
                String email = this.emailEditText.getText().toString();
                String password = this.passwordEditText.getText().toString();

                LoginRepository repository = viewModel.repository;
                HashMap<String, String> params = new HashMap<>();
                params.put("email", email);
                params.put("password", password);
                // A missing fcm_token is sent as the text "null".
                params.put("fcm", repository.prefsManager.prefs.getString("fcm_token", "null"));
                SingleTask<ObjectResponse<Auth<User>>> request = repository.api.login(params);
                SchedulerProvider schedulers = repository.schedulerProvider;
                // The request runs on the io scheduler, and its results arrive on the ui
                // scheduler.
                ObserveOnTask scheduled = request.subscribeOn(schedulers.io()).observeOn(schedulers.ui());
                // LoginCallback code 0 serves both the subscribe and terminate hooks. Code 1
                // serves the finally hook and the observer's first callback, and code 2 its
                // second.
                OnSubscribeTask withSubscribeHook = new OnSubscribeTask<>(scheduled, new LoginCallback(repository, 0));
                OnTerminateTask withTerminateHook = new OnTerminateTask<>(withSubscribeHook, new LoginCallback(repository, 0));
                SingleTask call = new FinallyTask<>(withTerminateHook, new LoginCallback(repository, 1));
                ConsumerObserver observer = new ConsumerObserver<>(new LoginCallback(repository, 1), new LoginCallback(repository, 2));
                call.subscribe(observer);
                // The observer is kept in repository.disposables with the repository's other
                // subscriptions.
                repository.disposables.add(observer);
            }
        }
    }

    @Override
    public final void bindPasswordWatcher(int which) {
        LoginViewModel viewModel = this.viewModel;
        boolean shouldBind = viewModel != null;
        if (shouldBind) {
            TextInputLayout textInputLayout = this.passwordLayout;
            TextInputEditText passwordEditText = this.passwordEditText;

            PasswordWatcher textWatcher = new PasswordWatcher(viewModel, passwordEditText, textInputLayout);

            passwordEditText.addTextChangedListener(textWatcher);
        }
    }

    @Override
    public final boolean q(int index, int bindingId, Object observable) {
        switch (index) {
            case 0:
                ObservableBoolean isLoadingObservable = (ObservableBoolean) observable;

                boolean handled = false;
                // Only bindingId 0 raises bit 1. Any other id leaves the flags alone and returns
                // false.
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
    public final boolean u(int variableId, BaseViewModel variableValue) {
        boolean handled = false;

        // Only variable id 2 is accepted, and other ids return false. A value that is not a
        // LoginViewModel fails the cast with ClassCastException.
        if (2 == variableId) {
            this.viewModel = (LoginViewModel) variableValue;

            synchronized (this) {
                // The view model is stored and bit 2 raised under the lock before e(2) and s()
                // run.
                this.mDirtyFlags |= 2L;
            }
            this.e(2);
            this.s();

            handled = true;
        }

        return handled;
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
}
