/*
 * Holds the privacy screen's RecyclerView and the PrivacyViewModel slot for the implementing
 * binding, which observes one local field.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import privacy.PrivacyViewModel;

public abstract class PrivacyListBindingBase extends ViewDataBinding {

    public final RecyclerView rvPrivacy;

    public PrivacyViewModel viewModel;

    public PrivacyListBindingBase(Object bindingComponent, View root, RecyclerView rvPrivacy) {
        super(bindingComponent, root, 1);
        this.rvPrivacy = rvPrivacy;
    }
}
