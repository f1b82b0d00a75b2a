/*
 * Base fragment that gets its dependencies injected, builds its view model, inflates a data-bound
 * layout and binds the view model into it. Android calls onAttach, onCreate, onCreateView and
 * onViewCreated in that order. onAttach keeps the host activity, and onCreate finds an injector
 * and injects before it creates the view model and logs a screen view. onCreateView then stores
 * the binding, and onViewCreated links the two. Subclasses supply the layout, the binding variable
 * id and the view model.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fendator.ui.base.BaseActivity;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import dagger.internal.Preconditions;

/**
 * T is the generated binding for the layout from getLayoutRes, and V is the view model set on it
 * under the id from getBindingVariable.
 */
public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends Fragment {
    /**
     * Set in onAttach only when the context is a BaseActivity, and cleared in onDetach.
     */
    public BaseActivity activity;
    public T binding;
    public V viewModel;

    public abstract int getBindingVariable();

    public abstract int getLayoutRes();

    public abstract V createViewModel();

    @Override
    public void onCreate(Bundle bundle) {
        // Walk up the parent fragments, then the activity and its application, until an injector host is found
        Fragment fragment = this;
        Object host = fragment;
        // Example: for a fragment inside a parent fragment that implements neither interface, the
        // loop moves on to the grandparent, and so on until a host matches or no parent is left.
        do {
            fragment = fragment.getParentFragment();
            host = fragment;
            if (host == null) {
                FragmentActivity fragmentActivity = getActivity();
                host = fragmentActivity;
                if (!(host instanceof HasAndroidInjector) && !(host instanceof HasSupportFragmentInjector)) {
                    host = fragmentActivity.getApplication();
                    if (!(host instanceof HasAndroidInjector) && !(host instanceof HasSupportFragmentInjector)) {
                        throw new IllegalArgumentException(String.format("No injector was found for %s", getClass().getCanonicalName()));
                    }
                }
                // An activity or application found here ends the search; the loop condition
                // applies only to fragments.
                break;
            }
        } while (!(host instanceof HasAndroidInjector) && !(host instanceof HasSupportFragmentInjector));
        AndroidInjector injector;
        if (host instanceof HasAndroidInjector) {
            injector = ((HasAndroidInjector) host).androidInjector();
            Preconditions.checkNotNull(injector, "%s.androidInjector() returned null", host.getClass());
        } else if (host instanceof HasSupportFragmentInjector) {
            injector = ((HasSupportFragmentInjector) host).supportFragmentInjector();
            Preconditions.checkNotNull(injector, "%s.supportFragmentInjector() returned null", host.getClass());
        } else {
            throw new RuntimeException(String.format("%s does not implement %s or %s", host.getClass().getCanonicalName(), HasAndroidInjector.class.getCanonicalName(), HasSupportFragmentInjector.class.getCanonicalName()));
        }
        if (Log.isLoggable("dagger.android.support", Log.DEBUG)) {
            String.format("An injector for %s was found in %s", getClass().getCanonicalName(), host.getClass().getCanonicalName());
        }
        // Injection runs before super.onCreate and createViewModel, so both can use injected fields.
        injector.inject(this);
        super.onCreate(bundle);
        this.viewModel = createViewModel();
        try {
            // The saved-state bundle is not needed after super.onCreate, so the variable is reused
            // for the analytics parameters; screen name and class both get the simple class name.
            bundle = new Bundle();
            bundle.putString("screen_name", getClass().getSimpleName());
            bundle.putString("screen_class", getClass().getSimpleName());
            this.activity.analytics.logEvent("screen_view", bundle);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = DataBindingUtil.inflate(layoutInflater, getLayoutRes(), viewGroup, false, null);
        return this.binding.getRoot();
    }

    @Override
    public final void onDetach() {
        // Dropped so the fragment holds no reference to the activity once it is detached.
        this.activity = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.activity.setAppLocale();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Needs viewModel from onCreate and binding from onCreateView, so both must have run first.
        this.binding.setVariable(getBindingVariable(), this.viewModel);
        this.binding.executePendingBindings();
        // The root is switched to right-to-left only when the configuration is right-to-left, and
        // is never switched back.
        if (getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            this.binding.getRoot().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            this.activity = (BaseActivity) context;
        }
    }
}
