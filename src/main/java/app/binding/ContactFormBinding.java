/*
 * Data binding for the contact form screen: it ties the view model's isLoading flag to the loading
 * overlay and turns a submit click into a validated contact request. setVariable and isLoading
 * changes raise bits in mDirtyFlags and schedule a pass. executeBindings takes and clears those
 * bits under the lock, re-registers the isLoading observer, and applies the visibility and the
 * click listener. handleClick runs the validators in sequence and, only if all pass, subscribes an
 * RxJava Single chain whose hooks and results go to ResultHandler instances bound to
 * viewModel.repository.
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
import com.fendator.data.model.ObjectResponse;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.base.BaseViewModel;
import app.binding.callback.ClickCallback;
import app.contact.ContactViewModel;
import app.auth.ResultHandler;
import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.internal.operators.single.SingleDoOnTerminate;
import app.config.SchedulerProvider;
import validation.FieldValidator;

/**
 * Binds the contact screen. It attaches the submit listener, shows loadingLayout while isLoading is
 * true, and sends the contact request on click.
 */
public final class ContactFormBinding
        extends AbstractContactFormBinding implements ClickCallback.ClickHandler {

    /**
     * Ids of views with no binding expression, mapped to slots 3 to 20. Slots 0 to 2 hold the
     * root, the submit button and the loading layout cast in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means isLoading changed (onFieldChange), bit 2 means viewModel was set (setVariable), and bit 4 means first
     * pass (constructor). The -1 is replaced in the constructor.
     */
    public long mDirtyFlags = -1L;
    /**
     * The overlay shown while a request is loading. It comes from slot 2 and is not part of the
     * abstract base.
     */
    public final RelativeLayout loadingLayout;
    /**
     * Given this binding as its ClickHandler with id 1, and attached to submitButton only on
     * passes where bit 4 is set.
     */
    public final ClickCallback mCallback20;

    static {
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.start, 4);
        sViewsWithIds.put(R.id.end, 5);
        sViewsWithIds.put(R.id.tv_full_name, 6);
        sViewsWithIds.put(R.id.tl_name, 7);
        sViewsWithIds.put(R.id.et_name, 8);
        sViewsWithIds.put(R.id.tv_email, 9);
        sViewsWithIds.put(R.id.tl_email, 10);
        sViewsWithIds.put(R.id.et_email, 11);
        sViewsWithIds.put(R.id.tv_phone, 12);
        sViewsWithIds.put(R.id.tl_phone, 13);
        sViewsWithIds.put(R.id.et_phone, 14);
        sViewsWithIds.put(R.id.tv_subject, 15);
        sViewsWithIds.put(R.id.tl_subject, 16);
        sViewsWithIds.put(R.id.et_subject, 17);
        sViewsWithIds.put(R.id.tv_msg, 18);
        sViewsWithIds.put(R.id.tl_msg, 19);
        sViewsWithIds.put(R.id.et_msg, 20);
    }

    public ContactFormBinding(View root, DataBindingComponent bindingComponent) {
        // 21 slots: three bound views plus the eighteen ids above.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    // The views are mapped once and shared by the super call and the field setup
    private ContactFormBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base takes each edit text before the layouts. The slots follow sViewsWithIds, e.g.
        // et_email at 11 and tl_email at 10, so reordering the id map means changing these casts
        // too.
        super(
                bindingComponent,
                root,
                (AppCompatButton) bindings[1],
                (TextInputEditText) bindings[11],
                (TextInputEditText) bindings[20],
                (TextInputEditText) bindings[8],
                (TextInputEditText) bindings[14],
                (TextInputEditText) bindings[17],
                (TextInputLayout) bindings[10],
                (TextInputLayout) bindings[19],
                (TextInputLayout) bindings[7],
                (TextInputLayout) bindings[13],
                (TextInputLayout) bindings[16]
        );

        this.submitButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingLayout = (RelativeLayout) bindings[2];
        this.loadingLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Created before the first rebind is requested, so the first pass has a listener to
        // attach.
        this.mCallback20 = new ClickCallback(this, 1);

        synchronized (this) {
            // Only bit 4 is set, yet 4 & 7 is nonzero, so the first pass both attaches the
            // listener and sets loadingLayout's visibility.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;

        // Reading and clearing under one lock means a bit raised while this pass runs stays set
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BaseViewModel viewModel = this.viewModel;
        int loadingVisibility = 0;

        // Example: when onFieldChange raises bit 1, 1 & 7 = 1, so visibility is recomputed. But 1 & 4 = 0, so
        // the click listener is not attached again.
        long specificFlag = dirtyFlags & 7L;
        if (specificFlag != 0L) {
            ObservableBoolean isLoading = (viewModel != null)
                    ? viewModel.isLoading
                    : null;

            // Registers isLoading in local slot 0 so that its changes call onFieldChange with
            // index 0. Passing null when there is no view model drops any earlier registration.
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

        if ((dirtyFlags & 4L) != 0L) {
            this.submitButton.setOnClickListener(this.mCallback20);
        }

        // Both checks use mask 7, so loadingVisibility always comes from the block above, and its
        // initial 0 is never applied.
        if ((dirtyFlags & 7L) != 0L) {
            this.loadingLayout.setVisibility(loadingVisibility);
        }
    }

    @Override
    public final void handleClick() {
        ContactViewModel viewModel = this.viewModel;

        boolean shouldSubmit = viewModel != null;
        if (shouldSubmit) {
            Context context = viewModel.getApplication().getApplicationContext();
            // The checks are chained, so they stop at the first failure: an empty name means no
            // other field is checked on that click.
            boolean nameValid = FieldValidator.validateField(
                    context,
                    this.nameEditText,
                    this.nameLayout
            );

            boolean allValid;
            if (nameValid) {
                Context phoneContext = viewModel.getApplication().getApplicationContext();
                // The phone must be filled before validateInput checks it. The email only goes through
                // validateFormat, not validateField.
                if (FieldValidator.validateField(phoneContext, this.phoneEditText, this.phoneLayout)
                        && FieldValidator.validateInput(viewModel.getApplication().getApplicationContext(), this.phoneEditText, this.phoneLayout)
                        && FieldValidator.validateFormat(viewModel.getApplication().getApplicationContext(), this.emailEditText, this.emailLayout)
                        && FieldValidator.validateField(viewModel.getApplication().getApplicationContext(), this.subjectEditText, this.subjectLayout)) {
                    allValid = FieldValidator.validateField(
                            viewModel.getApplication().getApplicationContext(),
                            this.messageEditText,
                            this.messageLayout
                    );
                } else {
                    allValid = false;
                }
            } else {
                allValid = false;
            }

            if (allValid) {
                String name = this.nameEditText.getText().toString();
                String phone = this.phoneEditText.getText().toString();
                String email = this.emailEditText.getText().toString();
                String message = this.messageEditText.getText().toString();
                String subject = this.subjectEditText.getText().toString();

                app.auth.BaseViewModel repository = viewModel.repository;
                // sendContact takes email before phone and message before subject, which differs
                // from the order the texts are read in above.
                Single<ObjectResponse> request = repository.repository.sendContact(name, email, phone, message, subject);
                SchedulerProvider schedulers = repository.schedulers;
                // The request runs on the io scheduler, and every hook and result below runs on
                // the ui scheduler.
                Single scheduled = request.subscribeOn(schedulers.io()).observeOn(schedulers.ui());
                // ResultHandler code 0 serves both the subscribe and terminate hooks. Code 1
                // serves the finally hook and the observer's first callback, and code 2 its
                // second.
                SingleDoOnSubscribe withSubscribeHook = new SingleDoOnSubscribe<>(scheduled, new ResultHandler(repository, 0));
                SingleDoOnTerminate withTerminateHook = new SingleDoOnTerminate<>(withSubscribeHook, new ResultHandler(repository, 0));
                // In RxJava the terminate hook runs just before success or error reaches the
                // observer, and the finally hook runs after it. So code 0 runs at subscription and
                // again before delivery, and code 1 runs after delivery.
                Single call = new SingleDoFinally<>(withTerminateHook, new ResultHandler(repository, 1));
                // The first consumer receives the success value and the second the error, so code
                // 1 gets the response and code 2 gets the failure.
                ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new ResultHandler(repository, 1), new ResultHandler(repository, 2));
                call.subscribe(observer);
                // Keeping the observer in the view model's disposables lets disposing them cancel
                // a request still in flight.
                repository.disposables.add(observer);
            }
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object observable, int bindingId) {
        // Only slot 0, isLoading, is ever registered.
        switch (index) {
            case 0:
                ObservableBoolean isLoadingObservable = (ObservableBoolean) observable;

                boolean handled = false;
                // ObservableBoolean.set reports field id 0, so each change of isLoading lands
                // here, and any other field id is ignored.
                if (bindingId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        handled = true;
                    }
                }
                // Returning true makes the framework schedule a new pass.
                return handled;

            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        boolean handled = false;

        // Id 2 is the view model. Any other id returns false with no side effects, and a value
        // that is not a ContactViewModel fails at the cast with a ClassCastException.
        if (2 == variableId) {
            this.viewModel = (ContactViewModel) variableValue;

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
            // True from construction until a pass clears the flags, and true again after any
            // setter call or isLoading change.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 4 is enough: 4 & 7 is nonzero, so the pass redoes the
            // visibility and the listener together.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
