/*
 * Abstract base that only stores the root ConstraintLayout handed over by CenterBinding and
 * exposes it as centerLayout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CenterLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout centerLayout;

    public CenterLayoutBinding(Object bindingComponent, View root, ConstraintLayout centerLayout) {
        // The 0 matches CenterBinding.onFieldChange, which tracks no observable fields.
        super(bindingComponent, root, 0);
        this.centerLayout = centerLayout;
    }
}
